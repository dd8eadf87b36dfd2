/*
 * Runnable that performs one Sacnning_Junk list operation, picked by the step code given at
 * construction.
 */
package app.ui;

import com.quamenix.apkdownload.apkconvert.Sacnning_Junk;

public final class ScanStepRunnable implements Runnable {
    public final int step;
    public final Sacnning_Junk scanner;

    public ScanStepRunnable(Sacnning_Junk scanner, int step) {
        this.step = step;
        this.scanner = scanner;
    }

    @Override
    public final void run() {
        int step = this.step;
        Sacnning_Junk scanner = this.scanner;
        // Steps 1 to 4 call addScannedApp with step minus 1, so step 3 passes 2. Steps 0 and 5 and
        // any other value remove the first item.
        switch (step) {
            case 0:
                scanner.removeFirstItem();
                break;
            case 1:
                scanner.addScannedApp(0);
                break;
            case 2:
                scanner.addScannedApp(1);
                break;
            case 3:
                scanner.addScannedApp(2);
                break;
            case 4:
                scanner.addScannedApp(3);
                break;
            case 5:
                scanner.removeFirstItem();
                break;
            default:
                scanner.removeFirstItem();
                break;
        }
    }
}
