/*
 * Gives a FieldStaffPositionBackgroundTransmitter its position presenter under Dagger's
 * members-injection contract. The injector stores a Provider. Each injectMembers call asks that
 * Provider for a presenter and passes it to the static setter, which writes the instance's
 * presenter field directly, so the field cannot be private.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FieldStaffPositionBackgroundTransmitter_MembersInjector
    implements MembersInjector<FieldStaffPositionBackgroundTransmitter> {
  private final Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider;

  public FieldStaffPositionBackgroundTransmitter_MembersInjector(
      Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FieldStaffPositionBackgroundTransmitter> create(
      Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider) {
    return new FieldStaffPositionBackgroundTransmitter_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FieldStaffPositionBackgroundTransmitter instance) {
    // The Provider is queried on every injection, so whether instances share one presenter depends
    // on the Provider's scope, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitter.mPresenter")
  public static void injectMPresenter(FieldStaffPositionBackgroundTransmitter instance,
      FieldStaffPositionBackgroundPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
