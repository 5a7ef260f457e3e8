/*
 * Injects fields into LocationUpdatesService for Dagger. It holds a LocationUpdatesPresenter
 * provider, and injectMembers takes one presenter from it and assigns it to the service's
 * mPresenter field. The static create and injectMPresenter helpers let the injector be built, or
 * the field set directly.
 */
package in.dorravel.suprabhat.ui.agenttodayworkflow;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
    private final Provider<LocationUpdatesPresenter> mPresenterProvider;

    public LocationUpdatesService_MembersInjector(
            Provider<LocationUpdatesPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LocationUpdatesService> create(
            Provider<LocationUpdatesPresenter> mPresenterProvider) {
        return new LocationUpdatesService_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LocationUpdatesService instance) {
        // Calls get() on each injection; whether the same presenter comes back depends on the
        // provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.agenttodayworkflow.LocationUpdatesService.mPresenter")
    public static void injectMPresenter(
            LocationUpdatesService instance, LocationUpdatesPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
