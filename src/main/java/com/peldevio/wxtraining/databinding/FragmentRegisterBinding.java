/*
 * Exposes the views of the fragment_register layout as public final fields for a registration
 * form, and holds two bindable variables: a Register info and a CommonSelectType selectType.
 * Callers get an instance through inflate or bind, which pass the layout id to ViewDataBinding so
 * that the concrete subclass is built and maps each view. They then call setInfo, and the subclass
 * copies the Register's text values into the form rows. The constructor fills the view fields once
 * and they are never reassigned, while mInfo and mSelectType are written by the subclass setters
 * and read back through the getters.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.enums.CommonSelectType;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.widget.CommonTitleContentView;
import com.peldevio.wxtraining.widget.SingleLineItem;

/**
 * Left abstract so that the subclass can implement setInfo, setSelectType and ViewDataBinding's
 * binding methods; the inflate and bind methods return that subclass.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Title-and-content row. The subclass fills it from info.getAddress through
   * BindingUtils.setCommonContent whenever info changes or everything is invalidated, and passes
   * null when info is null.
   */
  @NonNull
  public final CommonTitleContentView address;

  @NonNull
  public final CommonTitleContentView bank;

  @NonNull
  public final CommonTitleContentView bankAccount;

  /**
   * Check box that the subclass finds by id only; no value from info is bound to it, so callers
   * read or set its state directly.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CommonTitleContentView code;

  /**
   * Found by id only; this binding writes nothing into it.
   */
  @NonNull
  public final TextView commit;

  @NonNull
  public final CommonTitleContentView cvAccount;

  @NonNull
  public final CommonTitleContentView cvEmail;

  @NonNull
  public final CommonTitleContentView cvTelephone;

  @NonNull
  public final CommonTitleContentView dept;

  @NonNull
  public final CommonTitleContentView duty;

  /**
   * Selection row. The subclass writes info.getEducation through BindingUtils.setRightText, and on
   * a full invalidate only it also calls BindingUtils.setCommonContent on the row with a fixed
   * integer.
   */
  @NonNull
  public final SingleLineItem education;

  /**
   * Picture chooser found by id only; this binding writes nothing into it and reads nothing from
   * it.
   */
  @NonNull
  public final CommonPictureChooseView educationPic;

  @NonNull
  public final View educationPicSpace;

  @NonNull
  public final CommonPictureChooseView electronicPic;

  @NonNull
  public final View electronicPicSpace;

  /**
   * Text field found by id only; its input is not written back into info by this binding, so
   * callers read it directly.
   */
  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final CommonTitleContentView ethnic;

  @NonNull
  public final CommonPictureChooseView face;

  @NonNull
  public final CommonTitleContentView graduateInstitutions;

  @NonNull
  public final CommonTitleContentView health;

  @NonNull
  public final CommonPictureChooseView healthPic;

  @NonNull
  public final CommonTitleContentView identity;

  @NonNull
  public final CommonPictureChooseView identityPic;

  @NonNull
  public final View identityPicSpace;

  @NonNull
  public final CommonTitleContentView invoiceAddress;

  @NonNull
  public final SingleLineItem invoiceCategory;

  @NonNull
  public final CommonTitleContentView invoiceDept;

  @NonNull
  public final CommonTitleContentView invoicePhone;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final CommonTitleContentView major;

  @NonNull
  public final CommonTitleContentView name;

  /**
   * Receives two values from info: the training department name as its right text and the
   * department id through setRightId.
   */
  @NonNull
  public final SingleLineItem organization;

  @NonNull
  public final CommonTitleContentView phone;

  @NonNull
  public final CommonTitleContentView politicsStatus;

  @NonNull
  public final CommonTitleContentView postcode;

  @NonNull
  public final SingleLineItem sex;

  @NonNull
  public final CommonTitleContentView technical;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final View viewFace;

  /**
   * Form data shown by the rows. It is set through setInfo, which also starts observing the object
   * so that a change notification can trigger a rebind; null is allowed, and the bound rows then
   * receive null.
   */
  @Bindable
  protected Register mInfo;

  /**
   * Held for getSelectType; the subclass's executeBindings never reads it.
   */
  @Bindable
  protected CommonSelectType mSelectType;

  /**
   * Stores each view handed over by the subclass in the matching field. The subclass casts each
   * argument from a fixed slot of its mapped-view array, so this parameter order must stay in step
   * with its argument list.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleContentView address, CommonTitleContentView bank,
      CommonTitleContentView bankAccount, CheckBox cb, CommonTitleContentView code, TextView commit,
      CommonTitleContentView cvAccount, CommonTitleContentView cvEmail,
      CommonTitleContentView cvTelephone, CommonTitleContentView dept, CommonTitleContentView duty,
      SingleLineItem education, CommonPictureChooseView educationPic, View educationPicSpace,
      CommonPictureChooseView electronicPic, View electronicPicSpace, EditText etSmsCode,
      CommonTitleContentView ethnic, CommonPictureChooseView face,
      CommonTitleContentView graduateInstitutions, CommonTitleContentView health,
      CommonPictureChooseView healthPic, CommonTitleContentView identity,
      CommonPictureChooseView identityPic, View identityPicSpace,
      CommonTitleContentView invoiceAddress, SingleLineItem invoiceCategory,
      CommonTitleContentView invoiceDept, CommonTitleContentView invoicePhone, LinearLayout llInvoice,
      LinearLayout llRoot, CommonTitleContentView major, CommonTitleContentView name,
      SingleLineItem organization, CommonTitleContentView phone,
      CommonTitleContentView politicsStatus, CommonTitleContentView postcode, SingleLineItem sex,
      CommonTitleContentView technical, TextView tvGetSmsCode, View viewFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.cb = cb;
    this.code = code;
    this.commit = commit;
    this.cvAccount = cvAccount;
    this.cvEmail = cvEmail;
    this.cvTelephone = cvTelephone;
    this.dept = dept;
    this.duty = duty;
    this.education = education;
    this.educationPic = educationPic;
    this.educationPicSpace = educationPicSpace;
    this.electronicPic = electronicPic;
    this.electronicPicSpace = electronicPicSpace;
    this.etSmsCode = etSmsCode;
    this.ethnic = ethnic;
    this.face = face;
    this.graduateInstitutions = graduateInstitutions;
    this.health = health;
    this.healthPic = healthPic;
    this.identity = identity;
    this.identityPic = identityPic;
    this.identityPicSpace = identityPicSpace;
    this.invoiceAddress = invoiceAddress;
    this.invoiceCategory = invoiceCategory;
    this.invoiceDept = invoiceDept;
    this.invoicePhone = invoicePhone;
    this.llInvoice = llInvoice;
    this.llRoot = llRoot;
    this.major = major;
    this.name = name;
    this.organization = organization;
    this.phone = phone;
    this.politicsStatus = politicsStatus;
    this.postcode = postcode;
    this.sex = sex;
    this.technical = technical;
    this.tvGetSmsCode = tvGetSmsCode;
    this.viewFace = viewFace;
  }

  /**
   * Implemented by the subclass, which stores the value, observes it and schedules a rebind.
   */
  public abstract void setInfo(@Nullable Register info);

  @Nullable
  public Register getInfo() {
    return mInfo;
  }

  /**
   * Implemented by the subclass, which only stores the value.
   */
  public abstract void setSelectType(@Nullable CommonSelectType selectType);

  @Nullable
  public CommonSelectType getSelectType() {
    return mSelectType;
  }

  /**
   * Uses the default binding component and lets the caller choose whether the inflated root is
   * attached to root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of fragment_register through ViewDataBinding.inflateInternal, which
   * creates the subclass for this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that add the root view themselves.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, so no parent layout params are applied to the root.
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_register, using the default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for view under the fragment_register layout id and casts it to this type.
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
