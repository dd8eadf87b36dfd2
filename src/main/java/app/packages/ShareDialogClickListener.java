/*
 * Dialog button handler that calls AppActions.deleteApps in one of two ways chosen by mode. Mode 0
 * reads request as a DeleteRequest and payload as the item list, and does not reopen the dialog.
 * Any other mode reads request as a ShareRequest, takes the items from it, uses payload as the
 * PathCallback and passes reopenDialog true. A request or payload of the wrong type for its mode
 * fails with ClassCastException.
 */
package app.packages;

import shared.DeleteRequest;
import shared.ShareRequest;

import dialogs.DataUsageCallback;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.List;

public final class ShareDialogClickListener implements DialogInterface.OnClickListener {
    public final DataUsageCallback request;
    public final Object payload;
    public final int mode;

    public ShareDialogClickListener(DataUsageCallback request, Object payload, int mode) {
        this.request = request;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                DeleteRequest deleteRequest = (DeleteRequest) this.request;
                AppActions.deleteApps((Activity) deleteRequest.activity, (List) this.payload, false, (PathCallback) deleteRequest.callback);
                return;
            }
            default: {
                ShareRequest shareRequest = (ShareRequest) this.request;
                AppActions.deleteApps((Activity) shareRequest.activity, (List) shareRequest.items, true, (PathCallback) this.payload);
                return;
            }
        }
    }
}
