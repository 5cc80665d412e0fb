/*
 * Typed access to the views of the fragment_audit_detail layout, together with two bindable
 * values: a Register record and a CommonSelectType. The views are SingleLineItem and
 * CommonTitleContentView rows, CommonPictureChooseView pickers, three LinearLayouts, a radio group
 * with two buttons, a checkbox, a commit TextView and a plain View. The static inflate and bind
 * methods create or wrap that layout, and the subclass hands over the resolved views through the
 * constructor. setInfo and setSelectType are left to the subclass; the getters only read back the
 * stored fields.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class FragmentAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleContentView address;

  @NonNull
  public final CommonTitleContentView bank;

  @NonNull
  public final CommonTitleContentView bankAccount;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CommonTitleContentView code;

  /**
   * Declared as a TextView rather than a Button, so only TextView methods are reachable from this
   * field.
   */
  @NonNull
  public final TextView commit;

  @NonNull
  public final CommonTitleContentView ctcReason;

  @NonNull
  public final CommonTitleContentView ctcSubject;

  @NonNull
  public final CommonTitleContentView dept;

  @NonNull
  public final SingleLineItem duty;

  @NonNull
  public final SingleLineItem education;

  @NonNull
  public final CommonPictureChooseView educationPic;

  @NonNull
  public final CommonPictureChooseView electronicPic;

  @NonNull
  public final SingleLineItem ethnic;

  @NonNull
  public final CommonPictureChooseView face;

  @NonNull
  public final SingleLineItem graduateInstitutions;

  @NonNull
  public final SingleLineItem health;

  @NonNull
  public final CommonPictureChooseView healthPic;

  @NonNull
  public final SingleLineItem identity;

  @NonNull
  public final CommonPictureChooseView identityPic;

  @NonNull
  public final CommonTitleContentView invoiceAddress;

  @NonNull
  public final SingleLineItem invoiceCategory;

  @NonNull
  public final CommonTitleContentView invoiceDept;

  @NonNull
  public final CommonTitleContentView invoicePhone;

  @NonNull
  public final LinearLayout llAuditContainer;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SingleLineItem major;

  @NonNull
  public final SingleLineItem name;

  @NonNull
  public final SingleLineItem organization;

  @NonNull
  public final SingleLineItem phone;

  @NonNull
  public final SingleLineItem politicsStatus;

  @NonNull
  public final SingleLineItem postcode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final SingleLineItem sex;

  @NonNull
  public final SingleLineItem siTrainBatch;

  @NonNull
  public final SingleLineItem technical;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewFace;

  /**
   * Register value last passed to setInfo; it is null until one is set.
   */
  @Bindable
  protected Register mInfo;

  @Bindable
  protected CommonSelectType mSelectType;

  /**
   * Takes 40 views. Many share a type (SingleLineItem, CommonTitleContentView,
   * CommonPictureChooseView), so a swapped argument would still compile but would store the wrong
   * view.
   */
  protected FragmentAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleContentView address, CommonTitleContentView bank, CommonTitleContentView bankAccount,
      CheckBox cb, CommonTitleContentView code, TextView commit,
      CommonTitleContentView ctcReason, CommonTitleContentView ctcSubject,
      CommonTitleContentView dept, SingleLineItem duty, SingleLineItem education,
      CommonPictureChooseView educationPic, CommonPictureChooseView electronicPic,
      SingleLineItem ethnic, CommonPictureChooseView face, SingleLineItem graduateInstitutions,
      SingleLineItem health, CommonPictureChooseView healthPic, SingleLineItem identity,
      CommonPictureChooseView identityPic, CommonTitleContentView invoiceAddress,
      SingleLineItem invoiceCategory, CommonTitleContentView invoiceDept,
      CommonTitleContentView invoicePhone, LinearLayout llAuditContainer, LinearLayout llInvoice,
      LinearLayout llRoot, SingleLineItem major, SingleLineItem name, SingleLineItem organization,
      SingleLineItem phone, SingleLineItem politicsStatus, SingleLineItem postcode,
      RadioGroup radioGroup, RadioButton rbNo, RadioButton rbYes, SingleLineItem sex,
      SingleLineItem siTrainBatch, SingleLineItem technical, View viewFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.cb = cb;
    this.code = code;
    this.commit = commit;
    this.ctcReason = ctcReason;
    this.ctcSubject = ctcSubject;
    this.dept = dept;
    this.duty = duty;
    this.education = education;
    this.educationPic = educationPic;
    this.electronicPic = electronicPic;
    this.ethnic = ethnic;
    this.face = face;
    this.graduateInstitutions = graduateInstitutions;
    this.health = health;
    this.healthPic = healthPic;
    this.identity = identity;
    this.identityPic = identityPic;
    this.invoiceAddress = invoiceAddress;
    this.invoiceCategory = invoiceCategory;
    this.invoiceDept = invoiceDept;
    this.invoicePhone = invoicePhone;
    this.llAuditContainer = llAuditContainer;
    this.llInvoice = llInvoice;
    this.llRoot = llRoot;
    this.major = major;
    this.name = name;
    this.organization = organization;
    this.phone = phone;
    this.politicsStatus = politicsStatus;
    this.postcode = postcode;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.sex = sex;
    this.siTrainBatch = siTrainBatch;
    this.technical = technical;
    this.viewFace = viewFace;
  }

  /**
   * Left to the subclass; the base only keeps the field that getInfo returns.
   */
  public abstract void setInfo(@Nullable Register info);

  @Nullable
  public Register getInfo() {
    return mInfo;
  }

  /**
   * Abstract like setInfo. The two values are set independently, and either may be null.
   */
  public abstract void setSelectType(@Nullable CommonSelectType selectType);

  @Nullable
  public CommonSelectType getSelectType() {
    return mSelectType;
  }

  /**
   * Passes the default binding component on to the four-argument form. With attachToRoot true the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout by the fragment_audit_detail resource id; an explicit component replaces
    // the default one.
    return ViewDataBinding.<FragmentAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the root view in a
   * container.
   */
  @NonNull
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditDetailBinding>inflateInternal(inflater, R.layout.fragment_audit_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_audit_detail instead of inflating a new one.
   */
  public static FragmentAuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call for this layout resource to this binding type.
    return (FragmentAuditDetailBinding)bind(component, view, R.layout.fragment_audit_detail);
  }
}
