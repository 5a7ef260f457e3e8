/*
 * Sets the presenter field of a LocationProviderChangedReceiver under Dagger's members-injection
 * contract. When the receiver's onReceive calls the component's inject, injectMembers asks the
 * stored Provider for a presenter and assigns it through the static setter. Because injection
 * happens inside onReceive, the field is reassigned on every broadcast.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationProviderChangedReceiver_MembersInjector
    implements MembersInjector<LocationProviderChangedReceiver> {
  private final Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider;

  public LocationProviderChangedReceiver_MembersInjector(
      Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationProviderChangedReceiver> create(
      Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider) {
    return new LocationProviderChangedReceiver_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationProviderChangedReceiver instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.LocationProviderChangedReceiver.mPresenter")
  public static void injectMPresenter(LocationProviderChangedReceiver instance,
      FieldStaffPositionBackgroundPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
