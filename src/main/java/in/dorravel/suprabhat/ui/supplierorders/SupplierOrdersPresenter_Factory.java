/*
 * Builds SupplierOrdersPresenter instances for dependency injection: each get() asks the
 * DataManager provider for a value and constructs a new presenter, with no caching here.
 * newInstance is the static path for callers that already hold a DataManager.
 */
package in.dorravel.suprabhat.ui.supplierorders;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class SupplierOrdersPresenter_Factory implements Factory<SupplierOrdersPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SupplierOrdersPresenter_Factory(Provider<DataManager> provider) {
        this.dataManagerProvider = provider;
    }

    public static SupplierOrdersPresenter_Factory create(Provider<DataManager> provider) {
        return new SupplierOrdersPresenter_Factory(provider);
    }

    public static SupplierOrdersPresenter newInstance(DataManager dataManager) {
        return new SupplierOrdersPresenter(dataManager);
    }

    @Override
    public SupplierOrdersPresenter get() {
        return newInstance(this.dataManagerProvider.get());
    }
}
