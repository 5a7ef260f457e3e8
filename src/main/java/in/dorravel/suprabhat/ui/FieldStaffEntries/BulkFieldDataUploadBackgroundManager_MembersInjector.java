/*
 * Dagger members injector for the upload job service: it keeps a provider of the presenter and, on
 * injectMembers, writes the value the provider returns into the service's mPresenter field.
 * Because the write is a plain field assignment, mPresenter must stay non-private and in this
 * package.
 */
package in.dorravel.suprabhat.ui.FieldStaffEntries;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BulkFieldDataUploadBackgroundManager_MembersInjector implements MembersInjector<BulkFieldDataUploadBackgroundManager> {
  private final Provider<BulkFieldStaffUploadPresenter> mPresenterProvider;

  public BulkFieldDataUploadBackgroundManager_MembersInjector(
      Provider<BulkFieldStaffUploadPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BulkFieldDataUploadBackgroundManager> create(
      Provider<BulkFieldStaffUploadPresenter> mPresenterProvider) {
    return new BulkFieldDataUploadBackgroundManager_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BulkFieldDataUploadBackgroundManager instance) {
    // The provider is asked on every call, so each injection gets whatever it returns at that
    // time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("in.dorravel.suprabhat.ui.FieldStaffEntries.BulkFieldDataUploadBackgroundManager.mPresenter")
  public static void injectMPresenter(BulkFieldDataUploadBackgroundManager instance,
      BulkFieldStaffUploadPresenter mPresenter) {
    // Overwrites any presenter already set on the instance.
    instance.mPresenter = mPresenter;
  }
}
