package in.dorravel.suprabhat.ui.invoicerpdetail;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

/**
 * Generated factory class for RPListPresenter.
 * Implements Dagger's Factory interface to provide instances of RPListPresenter with its dependencies.
 */
public final class RPListPresenter_Factory implements Factory<RPListPresenter> {
    // Provider for DataManager dependency
    private final Provider<DataManager> dataManagerProvider;

    /**
     * Constructor for the factory.
     *
     * @param dataManagerProvider Provider for DataManager instance
     */
    public RPListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        // The provider is stored rather than resolved so each get() can fetch a DataManager at
        // creation time.
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Returns a new RPListPresenter instance.
     * Dagger calls this to create the object when needed.
     *
     * @return RPListPresenter instance
     */
    @Override
    public RPListPresenter get() {
        // Each call builds a new presenter; reuse within a scope is handled by the component, not
        // here.
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Static method to create an instance of this factory.
     *
     * @param dataManagerProvider Provider for DataManager
     * @return new instance of RPListPresenter_Factory
     */
    public static RPListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        // Dagger wires the graph through this static entry point rather than the constructor.
        return new RPListPresenter_Factory(dataManagerProvider);
    }

    /**
     * Creates a new instance of RPListPresenter with the given DataManager.
     *
     * @param dataManager DataManager instance
     * @return new RPListPresenter
     */
    public static RPListPresenter newInstance(DataManager dataManager) {
        // Lets callers create the presenter directly from an existing DataManager without a
        // provider.
        return new RPListPresenter(dataManager);
    }
}
