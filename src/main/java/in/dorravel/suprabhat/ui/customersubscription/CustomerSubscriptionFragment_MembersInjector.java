/*
 * Injects the presenter into the fragment. The injector holds a provider, and each injectMembers
 * call takes one presenter from it and writes it straight into the fragment's presenter field
 * through the static helper.
 */
package in.dorravel.suprabhat.ui.customersubscription;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomerSubscriptionFragment_MembersInjector implements MembersInjector<CustomerSubscriptionFragment> {
    private final Provider<CustomerSubscriptionPresenter> presenterProvider;

    public static MembersInjector<CustomerSubscriptionFragment> create(Provider<CustomerSubscriptionPresenter> presenterProvider) {
        return new CustomerSubscriptionFragment_MembersInjector(presenterProvider);
    }

    public CustomerSubscriptionFragment_MembersInjector(Provider<CustomerSubscriptionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CustomerSubscriptionFragment instance) {
        // The provider is queried on every injection, so injecting the same fragment twice
        // replaces its presenter with whatever the provider returns at that moment.
        injectMPresenter(instance, this.presenterProvider.get());
    }

    @InjectedFieldSignature("in.dorravel.suprabhat.ui.customersubscription.CustomerSubscriptionFragment.mPresenter")
    public static void injectMPresenter(CustomerSubscriptionFragment instance, CustomerSubscriptionPresenter presenter) {
        instance.presenter = presenter;
    }
}
