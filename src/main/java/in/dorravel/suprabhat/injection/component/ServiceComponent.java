/*
 * Declares the injector for the six listed service and manager types, which a parent component
 * creates with a ServiceModule wrapping one Service. Each overload fills the injected members of
 * one concrete type, matched by the argument's static type. Objects bound with the PerFragment
 * scope are kept once per instance of this component.
 */
package in.dorravel.suprabhat.injection.component;

import dagger.Subcomponent;

import in.dorravel.suprabhat.injection.PerFragment;
import in.dorravel.suprabhat.injection.module.ServiceModule;
import in.dorravel.suprabhat.ui.BVM.BulkBvmIndentsBackgroundManager;
import in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadBackgroundManager;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter;
import in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitterVTwo;
import in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService;
import in.dorravel.suprabhat.ui.customerlist.CustomersDownloadingService;

@PerFragment
@Subcomponent(modules = ServiceModule.class)
public interface ServiceComponent {

    /**
     * Only the members visible to this parameter type are filled.
     */
    void inject(BulkBvmIndentsBackgroundManager bulkBvmIndentsBackgroundManager);

    void inject(BulkFieldDataUploadBackgroundManager bulkFieldDataUploadBackgroundManager);

    void inject(FieldStaffPositionBackgroundTransmitter fieldStaffPositionBackgroundTransmitter);

    void inject(FieldStaffPositionBackgroundTransmitterVTwo fieldStaffPositionBackgroundTransmitterVTwo);

    void inject(LocationUpdatesService locationUpdatesService);

    void inject(CustomersDownloadingService customersDownloadingService);


}
