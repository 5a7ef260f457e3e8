/*
 * Fills AddCustomerFragment's two injected presenters with Dagger. create wraps one Provider per
 * presenter. injectMembers asks each provider for a value and assigns it through the static inject
 * methods, which can also be called on their own. Both fields are set on every injectMembers call;
 * whether the instances are new or shared depends on the providers.
 */
package in.dorravel.suprabhat.ui.addcustomer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import in.dorravel.suprabhat.ui.agenttodayworkflow.AgentTodayWorkPresenter;

import javax.inject.Provider;

public final class AddCustomerFragment_MembersInjector implements MembersInjector<AddCustomerFragment> {
   private final Provider<AddCustomerPresenter> mPresenterProvider;

   private final Provider<AgentTodayWorkPresenter> mPresenter_routeProvider;

   public AddCustomerFragment_MembersInjector(
       Provider<AddCustomerPresenter> mPresenterProvider,
       Provider<AgentTodayWorkPresenter> mPresenter_routeProvider) {
     this.mPresenterProvider = mPresenterProvider;
     this.mPresenter_routeProvider = mPresenter_routeProvider;
   }

   public static MembersInjector<AddCustomerFragment> create(
       Provider<AddCustomerPresenter> mPresenterProvider,
       Provider<AgentTodayWorkPresenter> mPresenter_routeProvider) {
     return new AddCustomerFragment_MembersInjector(mPresenterProvider, mPresenter_routeProvider);
   }

   @Override
   public void injectMembers(AddCustomerFragment instance) {
     injectMPresenter(instance, mPresenterProvider.get());
     injectMPresenter_route(instance, mPresenter_routeProvider.get());
   }

   @InjectedFieldSignature("in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment.mPresenter")
   public static void injectMPresenter(AddCustomerFragment instance,
       AddCustomerPresenter mPresenter) {
     // Assigns the fragment's presenter field directly, so that field must be visible from this
     // package.
     instance.presenter = mPresenter;
   }

   @InjectedFieldSignature("in.dorravel.suprabhat.ui.addcustomer.AddCustomerFragment.mPresenter_route")
   public static void injectMPresenter_route(AddCustomerFragment instance,
       AgentTodayWorkPresenter mPresenter_route) {
     // The agenttodayworkflow presenter is stored in the fragment's agentTodayWorkPresenter field.
     instance.agentTodayWorkPresenter = mPresenter_route;
   }
 }
