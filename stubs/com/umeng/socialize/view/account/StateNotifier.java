// Stands in for the umeng socialize SDK's sync state notifier: tells each listener registered with
// the account controller.
package com.umeng.socialize.view.account;

class StateNotifier implements AccountController.StateListener {
    private final AccountController controller;

    StateNotifier(AccountController controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(AccountController.SyncState state) {
        if (controller.listeners != null) {
            for (AccountController.StateListener listener : controller.listeners) {
                listener.onStateChanged(state);
            }
        }
    }
}
