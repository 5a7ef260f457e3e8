/*
 * Fills a row holder's four text fields from its inflated view, and clears them on unbind. The
 * lookups are optional, so a row layout lacking one of these ids leaves that field null instead of
 * failing.
 */
package in.dorravel.suprabhat.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.dorravel.suprabhat.R;

public class NotificationsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsListAdapter.ViewHolder target;

  @UiThread
  public NotificationsListAdapter$ViewHolder_ViewBinding(NotificationsListAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so that unbind can clear its fields later.
    this.target = target;

    target.notificationDate = Utils.findOptionalViewAsType(source, R.id.notificationDate, "field 'notificationDate'", TextView.class);
    target.notificationTitle = Utils.findOptionalViewAsType(source, R.id.notificationTitle, "field 'notificationTitle'", TextView.class);
    target.notificationMessage = Utils.findOptionalViewAsType(source, R.id.notificationMessage, "field 'notificationMessage'", TextView.class);
    target.notificationTime = Utils.findOptionalViewAsType(source, R.id.notificationTime, "field 'notificationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationDate = null;
    target.notificationTitle = null;
    target.notificationMessage = null;
    target.notificationTime = null;
  }
}
