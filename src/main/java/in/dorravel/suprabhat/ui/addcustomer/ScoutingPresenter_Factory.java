/*
 * Dagger factory that builds a ScoutingPresenter from a provider of DataManager. get asks the
 * provider again and constructs a new presenter on every call, so no instance is cached here.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import dagger.internal.Factory;

import in.dorravel.suprabhat.data.DataManager;

import javax.inject.Provider;

public final class ScoutingPresenter_Factory implements Factory<ScoutingPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ScoutingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ScoutingPresenter get() {
        return newInstance(dataManagerProvider.get());
    }

    /**
     * Wraps the provider without calling it; the DataManager is first requested in get.
     */
    public static ScoutingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ScoutingPresenter_Factory(dataManagerProvider);
    }

    /** Proxies {@link ScoutingPresenter#ScoutingPresenter(DataManager)}. */
    public static ScoutingPresenter newInstance(DataManager dataManager) {
        return new ScoutingPresenter(dataManager);
    }
}
