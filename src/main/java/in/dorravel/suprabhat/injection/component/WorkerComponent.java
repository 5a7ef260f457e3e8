/*
 * Declares the injector for one worker type; a parent component builds it with a WorkerModule, and
 * PerWorker-scoped objects last as long as that component instance.
 */
package in.dorravel.suprabhat.injection.component;

import dagger.Subcomponent;

import in.dorravel.suprabhat.injection.PerWorker;
import in.dorravel.suprabhat.injection.module.WorkerModule;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadWorkerManager;

@PerWorker
@Subcomponent(modules = WorkerModule.class)
public interface WorkerComponent {

    void inject(BulkFieldDataUploadWorkerManager bulkFieldDataUploadWorkerManager);
}
