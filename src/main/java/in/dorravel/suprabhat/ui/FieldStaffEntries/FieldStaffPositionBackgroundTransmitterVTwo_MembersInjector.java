/*
 * Dagger member injector that sets the presenter field of
 * FieldStaffPositionBackgroundTransmitterVTwo. injectMembers pulls a presenter from its provider
 * and hands it to the static injectMPresenter, which writes it into the given instance.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FieldStaffPositionBackgroundTransmitterVTwo_MembersInjector implements MembersInjector<FieldStaffPositionBackgroundTransmitterVTwo> {
  private final Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider;

  public FieldStaffPositionBackgroundTransmitterVTwo_MembersInjector(Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FieldStaffPositionBackgroundTransmitterVTwo instance) {  
    // Calls the provider once per injectMembers call, so injecting the same instance twice
    // replaces its presenter with whatever the provider returns next.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<FieldStaffPositionBackgroundTransmitterVTwo> create(Provider<FieldStaffPositionBackgroundPresenter> mPresenterProvider) {  
    return new FieldStaffPositionBackgroundTransmitterVTwo_MembersInjector(mPresenterProvider);
  }

  /**
   * The annotation records the qualified field name this static helper fills, for use by Dagger's
   * own tooling.
   */
  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.FieldStaffPositionBackgroundTransmitterVTwo.mPresenter")
  public static void injectMPresenter(FieldStaffPositionBackgroundTransmitterVTwo instance, FieldStaffPositionBackgroundPresenter mPresenter) {  
    // Writes the field directly, so presenter must stay non-private for this assignment to
    // compile.
    instance.presenter = mPresenter;
  }
}
