/*
 * Fills the two injected fields of CustomersOnMapFragment from the providers passed to the
 * constructor or to create. injectMembers takes one value from each provider per call, so whether
 * instances are shared depends on the providers' scope. The static inject methods each set a
 * single field directly.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CustomersOnMapFragment_MembersInjector implements MembersInjector<CustomersOnMapFragment> {
  private final Provider<FieldNotesPresenter> mPresenterProvider;

  private final Provider<FieldStaffPositionBackgroundPresenter>
      mFieldStaffPositionBackgroundPresenterProvider;

  public CustomersOnMapFragment_MembersInjector(
      Provider<FieldNotesPresenter> mPresenterProvider,
      Provider<FieldStaffPositionBackgroundPresenter>
          mFieldStaffPositionBackgroundPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFieldStaffPositionBackgroundPresenterProvider = mFieldStaffPositionBackgroundPresenterProvider;
  }

  public static MembersInjector<CustomersOnMapFragment> create(
      Provider<FieldNotesPresenter> mPresenterProvider,
      Provider<FieldStaffPositionBackgroundPresenter>
          mFieldStaffPositionBackgroundPresenterProvider) {
    return new CustomersOnMapFragment_MembersInjector(
        mPresenterProvider,
        mFieldStaffPositionBackgroundPresenterProvider);
  }

  @Override
  public void injectMembers(CustomersOnMapFragment instance) {
    // Both fields are assigned on every call, replacing any earlier values.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMFieldStaffPositionBackgroundPresenter(instance, mFieldStaffPositionBackgroundPresenterProvider.get());
  }

  /**
   * The annotation names the target field. The direct assignment works because the field is
   * package-private and both classes share a package.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment.mPresenter")
  public static void injectMPresenter(
      CustomersOnMapFragment instance, FieldNotesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.CustomersOnMapFragment.mFieldStaffPositionBackgroundPresenter")
  public static void injectMFieldStaffPositionBackgroundPresenter(
      CustomersOnMapFragment instance,
      FieldStaffPositionBackgroundPresenter mFieldStaffPositionBackgroundPresenter) {
    instance.mFieldStaffPositionBackgroundPresenter = mFieldStaffPositionBackgroundPresenter;
  }
}
