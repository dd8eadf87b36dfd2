package sheet;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/** A bottom sheet dialog: its sheet view, its behaviour's callbacks (W) and the edge-to-edge one. */
public class SheetDialog extends android.app.Dialog {
    public EdgeToEdgeCallback edgeToEdgeCallback;
    /**
     * Final and built with the dialog, so behavior is never null and W is always there to add to.
     */
    public final Behavior behavior = new Behavior();
    public View sheetView;

    public SheetDialog(Context context) {
        super(context);
    }

    public static final class Behavior {
        public final ArrayList W = new ArrayList();
    }
}
