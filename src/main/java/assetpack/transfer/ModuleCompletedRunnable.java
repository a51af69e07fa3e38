/*
 * Runs ExtractionManager.notifyModuleCompleted for one session and module as a Runnable. A
 * PackOperationException is logged with the manager's logger rather than thrown, so the thread
 * running it does not see that failure.
 */
package assetpack.transfer;

import packs.PackOperationException;

public final class ModuleCompletedRunnable implements Runnable {
    public final ExtractionManager manager;
    public final int sessionId;
    public final String moduleName;

    public ModuleCompletedRunnable(ExtractionManager manager, int sessionId, String moduleName) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run() {
        int sessionId = this.sessionId;
        String moduleName = this.moduleName;
        ExtractionManager manager = this.manager;
        try {
            manager.notifyModuleCompleted(sessionId, moduleName);
        } catch (PackOperationException e) {
            Object[] args = {e};
            // Only PackOperationException is caught; any unchecked exception still leaves run().
            ExtractionManager.logger.logFormatted("notifyModuleCompleted failed", args);
        }
    }
}
