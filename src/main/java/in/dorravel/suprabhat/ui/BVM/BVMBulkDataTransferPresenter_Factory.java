/*
 * Supplies BVMBulkDataTransferPresenter instances for Dagger. create wraps a DataManager provider,
 * and each get() call asks that provider for a DataManager and builds a new presenter through
 * newInstance, so no presenter is cached here.
 */
package in.dorravel.suprabhat.ui.BVM;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public
final class BVMBulkDataTransferPresenter_Factory implements Factory<BVMBulkDataTransferPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public BVMBulkDataTransferPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public BVMBulkDataTransferPresenter get() {
        return newInstance(mDataManagerProvider.get());
    }

    public static BVMBulkDataTransferPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new BVMBulkDataTransferPresenter_Factory(mDataManagerProvider);
    }

    public static BVMBulkDataTransferPresenter newInstance(DataManager mDataManager) {
        return new BVMBulkDataTransferPresenter(mDataManager);
    }
}
