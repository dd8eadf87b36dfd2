package permissions;

/** Told of the answer to a permission request. */
public interface PermissionsResultCallback {
    /**
     * grantResults lines up with permissions, one result per name.
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
