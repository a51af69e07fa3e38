/*
 * Remote task that reports one transferred chunk of a slice to the asset module service. execute()
 * puts the session id, module name, slice id and chunk number into a Bundle. It then calls the
 * bound service's notifyChunkTransferred with the owner's package name, default options and a
 * ServiceCallback built around the callback task. The listener goes to RemoteTask; the callback
 * goes to the ServiceCallback, or is failed here if the remote call throws.
 */
package assetpack.transfer;

import android.os.Bundle;
import android.os.RemoteException;

import core.AssetModuleService;
import core.RemoteTask;
import tasks.PendingTask;

public final class NotifyChunkTransferredTask extends RemoteTask {
    public final AssetPackServiceClient owner;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final PendingTask callback;

    public NotifyChunkTransferredTask(AssetPackServiceClient owner, PendingTask listener,
                                      int sessionId, String moduleName, String sliceId, int chunkNumber, PendingTask callback) {
        super(listener);
        this.owner = owner;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AssetPackServiceClient owner = this.owner;
        try {
            // The service is read from the owner's connection when execute() runs, not when the
            // task is built; only RemoteException is caught below.
            AssetModuleService service = owner.serviceConnection.service;
            String pkg = owner.packageName;
            int session = this.sessionId;
            String module = this.moduleName;
            String slice = this.sliceId;
            int chunk = this.chunkNumber;
            Bundle bundle = new Bundle();
            // These key names form the request sent to the service, so changing one changes what
            // the receiving side is given.
            bundle.putInt("session_id", session);
            bundle.putString("module_name", module);
            bundle.putString("slice_id", slice);
            bundle.putInt("chunk_number", chunk);
            PendingTask callback = this.callback;
            // The ServiceCallback carries both the owner and the callback task to the service
            // call.
            ServiceCallback wrapper = new ServiceCallback(owner, callback);
            service.notifyChunkTransferred(pkg, bundle, AssetPackServiceClient.defaultOptions(), wrapper);
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.logException(e, "notifyChunkTransferred");
            // The call never reached the service: the callback task fails, so its waiters end.
            this.callback.trySetException(new RuntimeException(e));
        }
    }
}
