/*
 * Abstract binding base for an invite layout: three LinearLayouts and two TextViews kept as final
 * fields that subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InviteBinding extends ViewDataBinding {
  public final LinearLayout inviteContacts;

  public final TextView inviteCopy;

  public final LinearLayout inviteFacebook;

  public final TextView inviteText;

  public final LinearLayout inviteWhatsapp;

  /**
   * Views are taken in field-name order, and same-typed views can be swapped by a subclass without
   * any compile error.
   */
  public InviteBinding(Object _bindingComponent, View _root,
      LinearLayout inviteContacts, TextView inviteCopy, LinearLayout inviteFacebook,
      TextView inviteText, LinearLayout inviteWhatsapp) {
    super(_bindingComponent, _root, 0);
    this.inviteContacts = inviteContacts;
    this.inviteCopy = inviteCopy;
    this.inviteFacebook = inviteFacebook;
    this.inviteText = inviteText;
    this.inviteWhatsapp = inviteWhatsapp;
  }
}
