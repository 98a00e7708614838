/*
 * Feeds a ListView of repair outlets by joining the official and the other outlet lists into
 * poiList, where group header entries become section headers and the rest become data rows with
 * name, address, distance and a call button. getView reuses recycled rows through ViewHolder and
 * attaches listeners from this package on every bind; these listeners read the adapter's
 * package-private fields and set its calling flag. The static searching flag decides whether a
 * header of a group that holds only its header shows a progress bar or an empty tip with the
 * brand's number. The constructor and setSearching set that flag, and getView clears it once
 * either group has real entries.
 */
package com.cn7782.jdwxdq.android.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cn7782.jdwxdq.android.BaseApplication;
import com.cn7782.jdwxdq.android.R;
import com.cn7782.jdwxdq.android.activity.PoiListActivity;
import com.cn7782.jdwxdq.android.model.Brand;
import com.cn7782.jdwxdq.android.model.CallRecord;
import com.cn7782.jdwxdq.android.model.Outlet;
import com.cn7782.jdwxdq.android.util.HistoryCallStore;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PoiListAdapter extends BaseAdapter {

    /**
     * Set true when a call intent is started from a header call button or from callPhone; read
     * through isCalling.
     */
    boolean calling;

    /**
     * Package-private so the listener classes in this package can reach the application, list,
     * activity and rows.
     */
    BaseApplication app;
    ListView listView;
    PoiListActivity activity;
    List<Outlet> poiList;
    /**
     * The two groups are kept apart from poiList because header layout depends on each group's
     * size.
     */
    private List<Outlet> officialPois;
    private List<Outlet> otherPois;
    private Brand brand;
    /**
     * Static, so the value is shared by every adapter instance and persists when a new adapter is
     * built.
     */
    public static boolean searching;
    /**
     * Replaced by the constructor's title and shown as the text of each header's type button.
     */
    private String defaultTitle = "家电维修";
    /**
     * Holds the holder of the row bound last, not of any particular row; PoiAddressClickListener
     * reads it.
     */
    ViewHolder viewHolder = null;
    /**
     * Decoded once here; each newly inflated row gets its own half-size copy through scaleBitmap.
     */
    private Bitmap locationIcon;

    /**
     * Each list is expected to start with its group header entry, since getView treats a group
     * size of 1 as a group holding only its header.
     */
    public PoiListAdapter(PoiListActivity activity, List<Outlet> officialPoiInfos,
                          List<Outlet> otherPoiInfos, Brand brand, String title, ListView listView) {
        this.app = (BaseApplication) activity.getApplication();
        this.activity = activity;
        poiList = new ArrayList<Outlet>();
        this.officialPois = officialPoiInfos;
        this.otherPois = otherPoiInfos;
        this.brand = brand;
        // The order matters: official entries come first, so the other group's header sits at
        // position officialPois.size(), e.g. official [H, A, B] and other [H, C] put that header
        // at position 3.
        poiList.addAll(officialPoiInfos);
        poiList.addAll(otherPoiInfos);
        // With exactly one official and one other entry (the two group headers), the headers are
        // shown in their searching state (progress shown, no tip or call button) until the activity
        // clears it.
        if (officialPoiInfos.size() == 1 && otherPoiInfos.size() == 1) {
            searching = true;
        }
        this.listView = listView;
        this.defaultTitle = title;
        this.locationIcon = BitmapFactory.decodeResource(activity.getResources(),
                R.drawable.icon_location);
    }

    public boolean isCalling() {
        return calling;
    }

    /**
     * Assigns the shared static flag, so it affects all adapters; header rows pick it up the next
     * time getView binds them.
     */
    public void setSearching(boolean searchState) {
        searching = searchState;
    }

    @Override
    public int getCount() {
        return poiList.size();
    }

    /**
     * poiList is an ArrayList, so a position outside 0..getCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public Outlet getPoi(int position) {
        return poiList.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getPoi(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the lists change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parentView) {
        View view = convertView;
        // Inflation, view lookups, the scaled icon and the two touch listeners happen only for a
        // newly created row; a recycled row reuses the holder stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.poilist_item, null);
            viewHolder = new ViewHolder();

            viewHolder.locationButton = (ImageButton) view.findViewById(R.id.tv_location);

            viewHolder.callLayout = (LinearLayout) view.findViewById(R.id.ly_call);
            viewHolder.phoneText = (TextView) view.findViewById(R.id.tv_phonenum);
            viewHolder.callButton = (ImageButton) view.findViewById(R.id.imgbtn_call);
            viewHolder.itemCallButton = (ImageButton) view.findViewById(R.id.imgbtn_itemcall);

            viewHolder.searchTipText = (TextView) view.findViewById(R.id.tv_searchtip);

            viewHolder.dataLayout = (LinearLayout) view.findViewById(R.id.ly_data);

            viewHolder.moreText = (TextView) view.findViewById(R.id.more);

            viewHolder.groupLayout = (LinearLayout) view.findViewById(R.id.ly_group);
            viewHolder.typeButton = (Button) view.findViewById(R.id.btn_type);
            viewHolder.groupTitleText = (TextView) view.findViewById(R.id.tv_groupTitle);

            viewHolder.poiNameText = (TextView) view.findViewById(R.id.tv_poiname);
            viewHolder.poiAddressText = (TextView) view.findViewById(R.id.tv_poiaddress);
            viewHolder.locationButton.setImageBitmap(scaleBitmap(locationIcon));
            viewHolder.locationButton.setOnTouchListener(new LocationImageTouchListener(this));
            viewHolder.poiAddressText.setOnTouchListener(new AddressTouchListener(this));
            viewHolder.distanceText = (TextView) view.findViewById(R.id.tv_distance);

            viewHolder.progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Tags and click listeners are set again on every bind, because a recycled row may now
        // show a different position and the listeners read the position from the tag.
        viewHolder.locationButton.setTag(position);
        viewHolder.locationButton.setOnClickListener(new PoiLocationClickListener(this));

        viewHolder.poiAddressText.setTag(position);
        viewHolder.poiAddressText.setOnClickListener(new PoiAddressClickListener(this));

        viewHolder.poiNameText.setTag(position);
        viewHolder.poiNameText.setOnClickListener(new RepairPointClickListener(this, position));

        Outlet poiInfo = poiList.get(position);
        // Header rows only show or hide parts of the shared row layout; which parts depends on the
        // group sizes, the position and searching.
        if (poiInfo.isGroupHeader()) {
            Log.v("是什么", "" + poiInfo.isGroupHeader());
            viewHolder.groupLayout.setVisibility(View.VISIBLE);
            viewHolder.groupTitleText.setVisibility(View.VISIBLE);
            viewHolder.groupTitleText.setText(poiInfo.getGroupTitle());

            // When one group holds only its header and the other has real entries, results have
            // arrived, so searching is cleared for this and later binds; e.g. official size 1 and
            // other size 3 turns it off.
            if (((officialPois.size() == 1 && otherPois.size() > 1) ||
                    (otherPois.size() == 1 && officialPois.size() > 1)) && searching) {
                searching = false;
            }

            // The "more" label appears only under this group title, and is hidden again when there
            // are fewer than two official entries.
            if (poiInfo.getGroupTitle().equals("附近的其他维修点")) {
                viewHolder.moreText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.moreText.setVisibility(View.GONE);
            }

            if (officialPois.size() < 2) {
                viewHolder.moreText.setVisibility(View.GONE);
            }
            Log.v("附近",""+poiInfo.getGroupTitle());

            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.typeButton.setText(defaultTitle);
            viewHolder.typeButton.setOnClickListener(new NoOpClickListener(this));
            // Case: the official header at position 0 with no official entries. It shows a
            // progress bar while searching, otherwise the empty tip and a call button for the
            // brand's number.
            if (position == 0 && officialPois.size() == 1) {
                Log.v("position" + position, "officalPoiInfos" + officialPois.size());
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.typeButton.setVisibility(View.GONE);
                viewHolder.moreText.setVisibility(View.GONE);
                if (searching) {//正在搜索
                    Log.v("isSearching",""+searching);
                    viewHolder.searchTipText.setVisibility(View.GONE);//首个
                    viewHolder.callLayout.setVisibility(View.GONE);
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Log.v("isSearching1",""+searching);
                    viewHolder.searchTipText.setVisibility(View.VISIBLE);
                    viewHolder.searchTipText.setText(R.string.search_empty_tip);
                    viewHolder.callLayout.setVisibility(View.VISIBLE);
                    viewHolder.callButton.setVisibility(View.VISIBLE);
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.moreText.setVisibility(View.GONE);
                }

                // The brand's tel string is split on '|'; the row shows the first entry as it
                // stands, and the listener strips any label before ':' before dialling.
                final String[] phoneInfo = brand.getTel().split("\\|");
                viewHolder.phoneText.setText(phoneInfo[0]);
                viewHolder.callButton.setOnClickListener(new CallFirstNumberClickListener(this, phoneInfo));
            } else if (otherPois.size() == 1 && (position >= 1)) {
                Log.v("position" + position, "otherPoiInfos" + otherPois.size());
                final String[] phoneInfo = brand.getTel().split("\\|");
                if (phoneInfo.length > 0) {
                    viewHolder.phoneText.setText(phoneInfo[0]);
                }
                Log.v("isSearching2",""+searching);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.typeButton.setVisibility(View.GONE);
                viewHolder.moreText.setVisibility(View.GONE);
                if (searching) {
                    Log.v("isSearching",""+searching);
                    viewHolder.searchTipText.setVisibility(View.GONE);//正在搜索
                    viewHolder.callLayout.setVisibility(View.GONE);
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                } else {
                    Log.v("isSearching1",""+searching);
                    viewHolder.moreText.setVisibility(View.GONE);
                    viewHolder.searchTipText.setVisibility(View.VISIBLE);
                    viewHolder.searchTipText.setText(R.string.search_empty_tip2);
                    viewHolder.callLayout.setVisibility(View.VISIBLE);
                    viewHolder.progressBar.setVisibility(View.GONE);
                    viewHolder.callButton.setVisibility(View.VISIBLE);
                }

                // The guarded listener does nothing when the split array is empty, unlike the one
                // used for position 0.
                viewHolder.callButton.setOnClickListener(new CallNumberGuardedClickListener(this, phoneInfo));
            } else if (officialPois.size() > 1) {
                Log.v("dao zhei" + position, "officalPoiInfos" + otherPois.size());
                if(position != officialPois.size()){
                    viewHolder.typeButton.setVisibility(View.GONE);
                } else {
                    viewHolder.typeButton.setVisibility(View.VISIBLE);
                }

                viewHolder.searchTipText.setVisibility(View.GONE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
            } else {
                viewHolder.typeButton.setVisibility(View.GONE);
                viewHolder.searchTipText.setVisibility(View.GONE);
                viewHolder.callLayout.setVisibility(View.GONE);
                viewHolder.dataLayout.setVisibility(View.GONE);
                viewHolder.progressBar.setVisibility(View.GONE);
            }
        } else {
            // A data row resets every view a header row may have changed, because recycled rows
            // switch between header and data use.
            Log.v("是什么a", "" + poiInfo.isGroupHeader());
            viewHolder.typeButton.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.callLayout.setVisibility(View.GONE);
            viewHolder.searchTipText.setVisibility(View.GONE);
            viewHolder.poiAddressText.setVisibility(View.VISIBLE);
            viewHolder.distanceText.setVisibility(View.VISIBLE);
            viewHolder.groupLayout.setVisibility(View.GONE);
            viewHolder.groupTitleText.setVisibility(View.GONE);
            viewHolder.dataLayout.setVisibility(View.VISIBLE);
            viewHolder.moreText.setVisibility(View.GONE);
            viewHolder.poiNameText.setText("  "+poiInfo.getName());
            viewHolder.poiAddressText.setText(poiInfo.getAddress());
            // The distance is in metres; zero for either the latitude or the distance
            // hides the distance field.
            if (poiInfo.getLocation().getLatitudeE6() != 0 && poiInfo.getDistance() != 0.0) {
                viewHolder.distanceText.setVisibility(View.VISIBLE);
                // Distances of 1000 m and more are shown in km with two decimals, e.g. 1534.0
                // gives 1.534 and then "1.53km". Shorter ones are truncated to whole metres, e.g.
                // 856.7 gives "856m".
                if (poiInfo.getDistance() >= 1000) {
                    double distance = poiInfo.getDistance() / 1000;
                    Log.v("多远",""+distance);
                    DecimalFormat df = new DecimalFormat("0.00");
                    viewHolder.distanceText.setText(df.format(distance) + "km");

                } else {
                    int distance = (int) poiInfo.getDistance();
                    viewHolder.distanceText.setText(distance + "m");
                }
            } else {
                // INVISIBLE rather than GONE keeps the space, so rows stay aligned.
                viewHolder.distanceText.setVisibility(View.INVISIBLE);
            }

            // The call button appears only when the phone number
            // is non-empty.
            if(poiInfo.getPhone() != null &&poiInfo.getPhone().length()!=0) {
                viewHolder.itemCallButton.setVisibility(View.VISIBLE);
                // A new listener is made per bind and given this row's outlet.
                viewHolder.itemCallButton.setOnClickListener(new CallClickListener(this, poiInfo));
            }else {
                viewHolder.itemCallButton.setVisibility(View.INVISIBLE);
            }
        }

        return view;
    }

    /**
     * Returns a new, filtered bitmap at half the width and height, e.g. 48x48 gives 24x24; the
     * source stays as it is for later rows.
     */
    private Bitmap scaleBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }

    // 拨打电话
    void callPhone(String number) {
        // Sets calling before the dial intent starts, then records the brand name and number in
        // HistoryCallStore; the number is used as given, with no ':' stripping.
        calling = true;
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        activity.startActivity(intent);
        CallRecord record = new CallRecord();
        record.setBrandName(brand.getName());
        record.setPhoneNumber(number);
        HistoryCallStore.appendHistory(record);
    }

    /**
     * One holder per inflated row, kept in the row's tag so getView can skip findViewById on
     * recycled rows.
     */
    static class ViewHolder {
        LinearLayout callLayout;
        TextView phoneText;
        ImageButton callButton;
        ImageButton itemCallButton;
        ImageButton locationButton;
        TextView searchTipText;
        LinearLayout dataLayout;
        LinearLayout groupLayout;
        Button typeButton;
        TextView groupTitleText;
        TextView poiNameText;
        TextView poiAddressText;
        TextView distanceText;
        TextView moreText;
        ProgressBar progressBar;
    }

}
