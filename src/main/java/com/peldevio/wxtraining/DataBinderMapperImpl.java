/*
 * Resolves which binding class to construct for a given root view and layoutId, and answers two
 * reverse lookups: from a tag string to a layoutId and from a small integer id to a name.
 * getDataBinder first turns the R.layout constant into a dense internal id from 1 to 137 through
 * INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then picks one of three chunk methods by
 * (internalId - 1) / 50, and that method checks the tag against an exact string before it
 * constructs the matching BindingImpl. getLayoutId goes the other way through InnerLayoutIdLookup,
 * and convertBrIdToString reads InnerBrLookup. Each table is static, filled once by a static
 * initializer and only read afterwards, so adding a layout means keeping a constant, a lookup
 * entry, a case in the right chunk and a tag-map entry in step.
 */
package com.peldevio.wxtraining;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.databinding.ActivityLoginBindingImpl;
import com.peldevio.wxtraining.databinding.ActivityPhoneLoginBindingImpl;
import com.peldevio.wxtraining.databinding.ActivityWebBindingImpl;
import com.peldevio.wxtraining.databinding.AdminProjectItemBindingImpl;
import com.peldevio.wxtraining.databinding.AdminStudentItemBindingImpl;
import com.peldevio.wxtraining.databinding.ApplyThemeItemBindingImpl;
import com.peldevio.wxtraining.databinding.ApplyThemeItemPayBindingImpl;
import com.peldevio.wxtraining.databinding.ArchiveListFraBindingImpl;
import com.peldevio.wxtraining.databinding.ArchiveListItemBindingImpl;
import com.peldevio.wxtraining.databinding.BatchItemBindingImpl;
import com.peldevio.wxtraining.databinding.BatchManagerDetailOrEditBindingImpl;
import com.peldevio.wxtraining.databinding.BatchManagerFraBindingImpl;
import com.peldevio.wxtraining.databinding.BatchManagerListItemBindingImpl;
import com.peldevio.wxtraining.databinding.BindingTerraceBindingImpl;
import com.peldevio.wxtraining.databinding.BindingTerraceTwoBindingImpl;
import com.peldevio.wxtraining.databinding.CollectDialogBindingImpl;
import com.peldevio.wxtraining.databinding.CommitDialogBindingImpl;
import com.peldevio.wxtraining.databinding.CommonItemPopListBindingImpl;
import com.peldevio.wxtraining.databinding.CourseItemViewBindingImpl;
import com.peldevio.wxtraining.databinding.CurriculumItemBindingImpl;
import com.peldevio.wxtraining.databinding.DialogChildViewIdcardNoBindPhoneBindingImpl;
import com.peldevio.wxtraining.databinding.DialogChildViewNeedPayBindingImpl;
import com.peldevio.wxtraining.databinding.DialogChildViewUpdatePwdSuccessBindingImpl;
import com.peldevio.wxtraining.databinding.DialogSelectTrainOrgBindingImpl;
import com.peldevio.wxtraining.databinding.DownloadDialogBindingImpl;
import com.peldevio.wxtraining.databinding.ErrorDialogBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentAdminStatisticsBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentApplyThemeBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentAuditDetailBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentAuditListBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentBatchHistoryBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentBindPhoneBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentCollectBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentCommonPullListBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentCommonSelectBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentCommonTabLayoutBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentCompleteUserInfoBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentConfirmOrderBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentCurriculumBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentExamGradeBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentFindPwdOneBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentFindPwdThreeBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentFindPwdTwoBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentGradehistoryBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentHomeExerciseBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentHomeStatBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentImitateQuestionBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentImitateQuestionSupportVerticalBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentJoinEnterpriseBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentLiveDetailBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentNoticeDetailsBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentNoticeListBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentOrderListBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPeopleBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPersonArchiveBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPersonListBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPersonTestBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPlatformHomeExerciseBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPlatformImitateQuestionBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPracticeTestBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentPracticeTestOverBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectArchiveBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectBaseInfoBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectCourseBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectDetailBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectExamBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectGradeBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectPersonBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectProcessBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentProjectrankBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentRegisterBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSafetyrulePracticeBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSafetyruleRankBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSelectCourseBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSelectPayBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSelectProjectBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSelectProvinceCityBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentSpecialBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentTest1BindingImpl;
import com.peldevio.wxtraining.databinding.FragmentTestBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentTrainBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentVisitorChooseTrainOrgBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentVisitorExamBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentVisitorHomeBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentVisitorStudyBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentVisitorTrainListBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentVisitorTrainOrgEnterBindingImpl;
import com.peldevio.wxtraining.databinding.FragmentWorkPageBindingImpl;
import com.peldevio.wxtraining.databinding.FrgametGradorderBindingImpl;
import com.peldevio.wxtraining.databinding.GradeItemBindingImpl;
import com.peldevio.wxtraining.databinding.GradorderItemBindingImpl;
import com.peldevio.wxtraining.databinding.GradviewItemBindingImpl;
import com.peldevio.wxtraining.databinding.HomeDialogBindingImpl;
import com.peldevio.wxtraining.databinding.InputEdittextFragmentBindingImpl;
import com.peldevio.wxtraining.databinding.ItemAddressListBindingImpl;
import com.peldevio.wxtraining.databinding.ItemAuditListBindingImpl;
import com.peldevio.wxtraining.databinding.ItemHomeStatItemBindingImpl;
import com.peldevio.wxtraining.databinding.ItemNoticeListBindingImpl;
import com.peldevio.wxtraining.databinding.ItemOrderListBindingImpl;
import com.peldevio.wxtraining.databinding.ItemQuestionVerticalHeadBindingImpl;
import com.peldevio.wxtraining.databinding.ItemQuestionVerticalListBindingImpl;
import com.peldevio.wxtraining.databinding.ItemSelectTrainOrgBindingImpl;
import com.peldevio.wxtraining.databinding.ItemTrainKindBindingImpl;
import com.peldevio.wxtraining.databinding.ItemTrainOrgItemBindingImpl;
import com.peldevio.wxtraining.databinding.ItemWorkPageBindingImpl;
import com.peldevio.wxtraining.databinding.MonitorListFraBindingImpl;
import com.peldevio.wxtraining.databinding.MonitorListItemBindingImpl;
import com.peldevio.wxtraining.databinding.MonitorStudentListFraBindingImpl;
import com.peldevio.wxtraining.databinding.MonitorStudentListItemBindingImpl;
import com.peldevio.wxtraining.databinding.PersonItemViewBindingImpl;
import com.peldevio.wxtraining.databinding.ProjectItemBindingImpl;
import com.peldevio.wxtraining.databinding.ProjectRankItemBindingImpl;
import com.peldevio.wxtraining.databinding.PromptDialogBindingImpl;
import com.peldevio.wxtraining.databinding.RegisterDialogBindingImpl;
import com.peldevio.wxtraining.databinding.RegisterOneBindingImpl;
import com.peldevio.wxtraining.databinding.RegisterTwoBindingImpl;
import com.peldevio.wxtraining.databinding.RoleChooseItemBindingImpl;
import com.peldevio.wxtraining.databinding.RoleSpinnerItemBindingImpl;
import com.peldevio.wxtraining.databinding.SafetyruleRankItemBindingImpl;
import com.peldevio.wxtraining.databinding.SelectCategoryDialogBindingImpl;
import com.peldevio.wxtraining.databinding.SelectCategoryItemBindingImpl;
import com.peldevio.wxtraining.databinding.SelectProjectItemBindingImpl;
import com.peldevio.wxtraining.databinding.SinglelineItemBindingImpl;
import com.peldevio.wxtraining.databinding.StudentExerciseItemBindingImpl;
import com.peldevio.wxtraining.databinding.StudentTrainItemBindingImpl;
import com.peldevio.wxtraining.databinding.StudyRecordFraBindingImpl;
import com.peldevio.wxtraining.databinding.StudyRecordListFraBindingImpl;
import com.peldevio.wxtraining.databinding.StudyRecordListItemBindingImpl;
import com.peldevio.wxtraining.databinding.Table3ItemViewBindingImpl;
import com.peldevio.wxtraining.databinding.Table4ItemViewBindingImpl;
import com.peldevio.wxtraining.databinding.Table5ItemViewBindingImpl;
import com.peldevio.wxtraining.databinding.TrainBatchFragmentBindingImpl;
import com.peldevio.wxtraining.databinding.VediohomeItemBindingImpl;
import com.peldevio.wxtraining.databinding.VideoHomeFragmentBindingImpl;
import com.peldevio.wxtraining.databinding.VideocurselistFragmentBindingImpl;
import com.peldevio.wxtraining.databinding.ViewChoiceItemBindingImpl;
import com.peldevio.wxtraining.databinding.ViewTestNumItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup. Input this class does not recognise yields null from
 * getDataBinder and convertBrIdToString, and 0 from getLayoutId, rather than an exception.
 * Exceptions are thrown only for a recognised layout whose view carries a missing or mismatching
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 137 without gaps and follow the alphabetical order of the layout
   * names. Value 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". The number also fixes the chunk: id 1
   * gives (1 - 1) / 50 = 0, so activity_login is served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  /**
   * admin_project_item and admin_student_item (next) sit at ids 4 and 5. Both fall in the first
   * chunk because (4 - 1) / 50 and (5 - 1) / 50 are both 0 in integer division.
   */
  private static final int LAYOUT_ADMINPROJECTITEM = 4;

  private static final int LAYOUT_ADMINSTUDENTITEM = 5;

  private static final int LAYOUT_APPLYTHEMEITEM = 6;

  private static final int LAYOUT_APPLYTHEMEITEMPAY = 7;

  private static final int LAYOUT_ARCHIVELISTFRA = 8;

  private static final int LAYOUT_ARCHIVELISTITEM = 9;

  /**
   * This shows the id-to-chunk rule in the middle of the first range: (10 - 1) / 50 = 0, so
   * batch_item is served by the first chunk method.
   */
  private static final int LAYOUT_BATCHITEM = 10;

  private static final int LAYOUT_BATCHMANAGERDETAILOREDIT = 11;

  private static final int LAYOUT_BATCHMANAGERFRA = 12;

  private static final int LAYOUT_BATCHMANAGERLISTITEM = 13;

  private static final int LAYOUT_BINDINGTERRACE = 14;

  /**
   * binding_terrace and binding_terrace_two get separate ids even though one name is a prefix of
   * the other. Each has its own exact tag and its own case.
   */
  private static final int LAYOUT_BINDINGTERRACETWO = 15;

  private static final int LAYOUT_COLLECTDIALOG = 16;

  private static final int LAYOUT_COMMITDIALOG = 17;

  private static final int LAYOUT_COMMONITEMPOPLIST = 18;

  private static final int LAYOUT_COURSEITEMVIEW = 19;

  private static final int LAYOUT_CURRICULUMITEM = 20;

  /**
   * The constant matches the name dialog_child_view_idcard_no_bind_phone with underscores removed
   * and letters upper-cased. The tag string and the class name keep their own spellings, so all
   * three must be edited together.
   */
  private static final int LAYOUT_DIALOGCHILDVIEWIDCARDNOBINDPHONE = 21;

  private static final int LAYOUT_DIALOGCHILDVIEWNEEDPAY = 22;

  private static final int LAYOUT_DIALOGCHILDVIEWUPDATEPWDSUCCESS = 23;

  private static final int LAYOUT_DIALOGSELECTTRAINORG = 24;

  private static final int LAYOUT_DOWNLOADDIALOG = 25;

  private static final int LAYOUT_ERRORDIALOG = 26;

  private static final int LAYOUT_FRAGMENTADMINSTATISTICS = 27;

  private static final int LAYOUT_FRAGMENTAPPLYTHEME = 28;

  private static final int LAYOUT_FRAGMENTAUDITDETAIL = 29;

  private static final int LAYOUT_FRAGMENTAUDITLIST = 30;

  private static final int LAYOUT_FRAGMENTBATCHHISTORY = 31;

  private static final int LAYOUT_FRAGMENTBINDPHONE = 32;

  private static final int LAYOUT_FRAGMENTCOLLECT = 33;

  private static final int LAYOUT_FRAGMENTCOMMONPULLLIST = 34;

  private static final int LAYOUT_FRAGMENTCOMMONSELECT = 35;

  private static final int LAYOUT_FRAGMENTCOMMONTABLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTCOMPLETEUSERINFO = 37;

  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 38;

  private static final int LAYOUT_FRAGMENTCURRICULUM = 39;

  private static final int LAYOUT_FRAGMENTEXAMGRADE = 40;

  private static final int LAYOUT_FRAGMENTFINDPWDONE = 41;

  private static final int LAYOUT_FRAGMENTFINDPWDTHREE = 42;

  private static final int LAYOUT_FRAGMENTFINDPWDTWO = 43;

  private static final int LAYOUT_FRAGMENTGRADEHISTORY = 44;

  private static final int LAYOUT_FRAGMENTHOMEEXERCISE = 45;

  private static final int LAYOUT_FRAGMENTHOMESTAT = 46;

  private static final int LAYOUT_FRAGMENTIMITATEQUESTION = 47;

  private static final int LAYOUT_FRAGMENTIMITATEQUESTIONSUPPORTVERTICAL = 48;

  private static final int LAYOUT_FRAGMENTJOINENTERPRISE = 49;

  /**
   * This is the last id of the first chunk: (50 - 1) / 50 = 0. Its case must stay in
   * internalGetViewDataBinding0; placed in another chunk method, it would never be reached.
   */
  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 50;

  /**
   * This is the first id of the second chunk: (51 - 1) / 50 = 1. So fragment_notice_details is
   * handled by internalGetViewDataBinding1, even though it directly follows fragment_live_detail
   * here.
   */
  private static final int LAYOUT_FRAGMENTNOTICEDETAILS = 51;

  private static final int LAYOUT_FRAGMENTNOTICELIST = 52;

  private static final int LAYOUT_FRAGMENTORDERLIST = 53;

  private static final int LAYOUT_FRAGMENTPEOPLE = 54;

  private static final int LAYOUT_FRAGMENTPERSONARCHIVE = 55;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 56;

  private static final int LAYOUT_FRAGMENTPERSONTEST = 57;

  private static final int LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE = 58;

  private static final int LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION = 59;

  private static final int LAYOUT_FRAGMENTPRACTICETEST = 60;

  private static final int LAYOUT_FRAGMENTPRACTICETESTOVER = 61;

  private static final int LAYOUT_FRAGMENTPROJECTARCHIVE = 62;

  private static final int LAYOUT_FRAGMENTPROJECTBASEINFO = 63;

  private static final int LAYOUT_FRAGMENTPROJECTCOURSE = 64;

  private static final int LAYOUT_FRAGMENTPROJECTDETAIL = 65;

  private static final int LAYOUT_FRAGMENTPROJECTEXAM = 66;

  private static final int LAYOUT_FRAGMENTPROJECTGRADE = 67;

  private static final int LAYOUT_FRAGMENTPROJECTPERSON = 68;

  private static final int LAYOUT_FRAGMENTPROJECTPROCESS = 69;

  private static final int LAYOUT_FRAGMENTPROJECTRANK = 70;

  private static final int LAYOUT_FRAGMENTREGISTER = 71;

  private static final int LAYOUT_FRAGMENTSAFETYRULEPRACTICE = 72;

  private static final int LAYOUT_FRAGMENTSAFETYRULERANK = 73;

  private static final int LAYOUT_FRAGMENTSELECTCOURSE = 74;

  private static final int LAYOUT_FRAGMENTSELECTPAY = 75;

  private static final int LAYOUT_FRAGMENTSELECTPROJECT = 76;

  private static final int LAYOUT_FRAGMENTSELECTPROVINCECITY = 77;

  private static final int LAYOUT_FRAGMENTSPECIAL = 78;

  private static final int LAYOUT_FRAGMENTTEST = 79;

  /**
   * fragment_test_1 follows fragment_test because the shorter name sorts first. Its tag string is
   * "layout/fragment_test_1_0", where _1 belongs to the name and _0 is the suffix every tag here
   * carries.
   */
  private static final int LAYOUT_FRAGMENTTEST1 = 80;

  private static final int LAYOUT_FRAGMENTTRAIN = 81;

  private static final int LAYOUT_FRAGMENTVISITORCHOOSETRAINORG = 82;

  private static final int LAYOUT_FRAGMENTVISITOREXAM = 83;

  private static final int LAYOUT_FRAGMENTVISITORHOME = 84;

  private static final int LAYOUT_FRAGMENTVISITORSTUDY = 85;

  private static final int LAYOUT_FRAGMENTVISITORTRAINLIST = 86;

  private static final int LAYOUT_FRAGMENTVISITORTRAINORGENTER = 87;

  private static final int LAYOUT_FRAGMENTWORKPAGE = 88;

  /**
   * The spelling frgamet_gradorder is used the same way in the constant, the resource reference,
   * the case tag and the tag map; all four must change together.
   */
  private static final int LAYOUT_FRGAMETGRADORDER = 89;

  private static final int LAYOUT_GRADEITEM = 90;

  private static final int LAYOUT_GRADORDERITEM = 91;

  private static final int LAYOUT_GRADVIEWITEM = 92;

  private static final int LAYOUT_HOMEDIALOG = 93;

  /**
   * input_edittext_fragment has id 94, which puts it in the second chunk: (94 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INPUTEDITTEXTFRAGMENT = 94;

  private static final int LAYOUT_ITEMADDRESSLIST = 95;

  private static final int LAYOUT_ITEMAUDITLIST = 96;

  private static final int LAYOUT_ITEMHOMESTATITEM = 97;

  private static final int LAYOUT_ITEMNOTICELIST = 98;

  private static final int LAYOUT_ITEMORDERLIST = 99;

  /**
   * This is the last id of the second chunk: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMQUESTIONVERTICALHEAD = 100;

  /**
   * This is the first id of the third chunk: (101 - 1) / 50 = 2. So item_question_vertical_list
   * lives in internalGetViewDataBinding2, while its neighbour item_question_vertical_head stays in
   * the second chunk.
   */
  private static final int LAYOUT_ITEMQUESTIONVERTICALLIST = 101;

  private static final int LAYOUT_ITEMSELECTTRAINORG = 102;

  private static final int LAYOUT_ITEMTRAINKIND = 103;

  private static final int LAYOUT_ITEMTRAINORGITEM = 104;

  private static final int LAYOUT_ITEMWORKPAGE = 105;

  private static final int LAYOUT_MONITORLISTFRA = 106;

  private static final int LAYOUT_MONITORLISTITEM = 107;

  private static final int LAYOUT_MONITORSTUDENTLISTFRA = 108;

  private static final int LAYOUT_MONITORSTUDENTLISTITEM = 109;

  private static final int LAYOUT_PERSONITEMVIEW = 110;

  private static final int LAYOUT_PROJECTITEM = 111;

  private static final int LAYOUT_PROJECTRANKITEM = 112;

  private static final int LAYOUT_PROMPTDIALOG = 113;

  private static final int LAYOUT_REGISTERDIALOG = 114;

  private static final int LAYOUT_REGISTERONE = 115;

  private static final int LAYOUT_REGISTERTWO = 116;

  private static final int LAYOUT_ROLECHOOSEITEM = 117;

  private static final int LAYOUT_ROLESPINNERITEM = 118;

  private static final int LAYOUT_SAFETYRULERANKITEM = 119;

  /**
   * select_category_dialog and select_category_item (next) are ids 120 and 121, both in the third
   * chunk.
   */
  private static final int LAYOUT_SELECTCATEGORYDIALOG = 120;

  private static final int LAYOUT_SELECTCATEGORYITEM = 121;

  private static final int LAYOUT_SELECTPROJECTITEM = 122;

  private static final int LAYOUT_SINGLELINEITEM = 123;

  private static final int LAYOUT_STUDENTEXERCISEITEM = 124;

  private static final int LAYOUT_STUDENTTRAINITEM = 125;

  private static final int LAYOUT_STUDYRECORDFRA = 126;

  private static final int LAYOUT_STUDYRECORDLISTFRA = 127;

  private static final int LAYOUT_STUDYRECORDLISTITEM = 128;

  private static final int LAYOUT_TABLE3ITEMVIEW = 129;

  private static final int LAYOUT_TABLE4ITEMVIEW = 130;

  private static final int LAYOUT_TABLE5ITEMVIEW = 131;

  private static final int LAYOUT_TRAINBATCHFRAGMENT = 132;

  private static final int LAYOUT_VEDIOHOMEITEM = 133;

  private static final int LAYOUT_VIDEOHOMEFRAGMENT = 134;

  private static final int LAYOUT_VIDEOCURSELISTFRAGMENT = 135;

  private static final int LAYOUT_VIEWCHOICEITEM = 136;

  /**
   * This is the highest internal id, and (137 - 1) / 50 = 2, so the third chunk holds 37 layouts.
   * Ids up to 150 would still route there, but id 151 would give 3, which getDataBinder's switch
   * has no case for, so it would return null.
   */
  private static final int LAYOUT_VIEWTESTNUMITEM = 137;

  /**
   * Maps each layoutId to its internal id. The initial capacity of 137 equals the number of puts
   * below, so the arrays do not grow during the static block. SparseIntArray keeps its keys sorted
   * and finds them by binary search, so the order of the puts does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(137);

  static {
    // Runs once, when the class is initialised, before any instance method can read the table. If
    // a layout's put is missing, get returns 0 for it, and getDataBinder then returns null even if
    // a case for that layout exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_project_item, LAYOUT_ADMINPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_student_item, LAYOUT_ADMINSTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_theme_item, LAYOUT_APPLYTHEMEITEM);
    // apply_theme_item and apply_theme_item_pay are separate keys with separate ids, 6 and 7. The
    // tag check later stops a view of one from being bound as the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_theme_item_pay, LAYOUT_APPLYTHEMEITEMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archive_list_fra, LAYOUT_ARCHIVELISTFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.archive_list_item, LAYOUT_ARCHIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_item, LAYOUT_BATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_manager_detail_or_edit, LAYOUT_BATCHMANAGERDETAILOREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_manager_fra, LAYOUT_BATCHMANAGERFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_manager_list_item, LAYOUT_BATCHMANAGERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_terrace, LAYOUT_BINDINGTERRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_terrace_two, LAYOUT_BINDINGTERRACETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_dialog, LAYOUT_COLLECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commit_dialog, LAYOUT_COMMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_pop_list, LAYOUT_COMMONITEMPOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_view, LAYOUT_COURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_item, LAYOUT_CURRICULUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_view_idcard_no_bind_phone, LAYOUT_DIALOGCHILDVIEWIDCARDNOBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_view_need_pay, LAYOUT_DIALOGCHILDVIEWNEEDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_view_update_pwd_success, LAYOUT_DIALOGCHILDVIEWUPDATEPWDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_train_org, LAYOUT_DIALOGSELECTTRAINORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog, LAYOUT_ERRORDIALOG);
    // fragment_admin_statistics maps to 27, the first of the fragment_ layouts. That group runs
    // through id 88 and so spans the first two chunks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_statistics, LAYOUT_FRAGMENTADMINSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_theme, LAYOUT_FRAGMENTAPPLYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_detail, LAYOUT_FRAGMENTAUDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audit_list, LAYOUT_FRAGMENTAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_batch_history, LAYOUT_FRAGMENTBATCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_pull_list, LAYOUT_FRAGMENTCOMMONPULLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_select, LAYOUT_FRAGMENTCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_tab_layout, LAYOUT_FRAGMENTCOMMONTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_user_info, LAYOUT_FRAGMENTCOMPLETEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curriculum, LAYOUT_FRAGMENTCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_grade, LAYOUT_FRAGMENTEXAMGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_pwd_one, LAYOUT_FRAGMENTFINDPWDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_pwd_three, LAYOUT_FRAGMENTFINDPWDTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_pwd_two, LAYOUT_FRAGMENTFINDPWDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gradehistory, LAYOUT_FRAGMENTGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_exercise, LAYOUT_FRAGMENTHOMEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_stat, LAYOUT_FRAGMENTHOMESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imitate_question, LAYOUT_FRAGMENTIMITATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imitate_question_support_vertical, LAYOUT_FRAGMENTIMITATEQUESTIONSUPPORTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_enterprise, LAYOUT_FRAGMENTJOINENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_details, LAYOUT_FRAGMENTNOTICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_list, LAYOUT_FRAGMENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_archive, LAYOUT_FRAGMENTPERSONARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_list, LAYOUT_FRAGMENTPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_test, LAYOUT_FRAGMENTPERSONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_home_exercise, LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_imitate_question, LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_test, LAYOUT_FRAGMENTPRACTICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_test_over, LAYOUT_FRAGMENTPRACTICETESTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_archive, LAYOUT_FRAGMENTPROJECTARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_base_info, LAYOUT_FRAGMENTPROJECTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_course, LAYOUT_FRAGMENTPROJECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_detail, LAYOUT_FRAGMENTPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_exam, LAYOUT_FRAGMENTPROJECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_grade, LAYOUT_FRAGMENTPROJECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_person, LAYOUT_FRAGMENTPROJECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_process, LAYOUT_FRAGMENTPROJECTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projectrank, LAYOUT_FRAGMENTPROJECTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safetyrule_practice, LAYOUT_FRAGMENTSAFETYRULEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safetyrule_rank, LAYOUT_FRAGMENTSAFETYRULERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_course, LAYOUT_FRAGMENTSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_pay, LAYOUT_FRAGMENTSELECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_project, LAYOUT_FRAGMENTSELECTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_province_city, LAYOUT_FRAGMENTSELECTPROVINCECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    // Worked trace: R.layout.fragment_test_1 maps to 80, and (80 - 1) / 50 = 1. So the second
    // chunk handles it and expects the tag "layout/fragment_test_1_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_1, LAYOUT_FRAGMENTTEST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_choose_train_org, LAYOUT_FRAGMENTVISITORCHOOSETRAINORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_exam, LAYOUT_FRAGMENTVISITOREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_home, LAYOUT_FRAGMENTVISITORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_study, LAYOUT_FRAGMENTVISITORSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_train_list, LAYOUT_FRAGMENTVISITORTRAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_train_org_enter, LAYOUT_FRAGMENTVISITORTRAINORGENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_page, LAYOUT_FRAGMENTWORKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgamet_gradorder, LAYOUT_FRGAMETGRADORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_item, LAYOUT_GRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradorder_item, LAYOUT_GRADORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gradview_item, LAYOUT_GRADVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog, LAYOUT_HOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_edittext_fragment, LAYOUT_INPUTEDITTEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_list, LAYOUT_ITEMAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_stat_item, LAYOUT_ITEMHOMESTATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_list, LAYOUT_ITEMNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_vertical_head, LAYOUT_ITEMQUESTIONVERTICALHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_vertical_list, LAYOUT_ITEMQUESTIONVERTICALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_train_org, LAYOUT_ITEMSELECTTRAINORG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_kind, LAYOUT_ITEMTRAINKIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_org_item, LAYOUT_ITEMTRAINORGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_page, LAYOUT_ITEMWORKPAGE);
    // monitor_list_fra maps to 106. Together with the puts below, the monitor group covers ids 106
    // to 109, all in the third chunk.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_list_fra, LAYOUT_MONITORLISTFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_list_item, LAYOUT_MONITORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_student_list_fra, LAYOUT_MONITORSTUDENTLISTFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_student_list_item, LAYOUT_MONITORSTUDENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_view, LAYOUT_PERSONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_item, LAYOUT_PROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_rank_item, LAYOUT_PROJECTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_dialog, LAYOUT_PROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_dialog, LAYOUT_REGISTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_one, LAYOUT_REGISTERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_two, LAYOUT_REGISTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_choose_item, LAYOUT_ROLECHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.role_spinner_item, LAYOUT_ROLESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.safetyrule_rank_item, LAYOUT_SAFETYRULERANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_category_dialog, LAYOUT_SELECTCATEGORYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_category_item, LAYOUT_SELECTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_project_item, LAYOUT_SELECTPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleline_item, LAYOUT_SINGLELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_exercise_item, LAYOUT_STUDENTEXERCISEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_train_item, LAYOUT_STUDENTTRAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_fra, LAYOUT_STUDYRECORDFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_list_fra, LAYOUT_STUDYRECORDLISTFRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_record_list_item, LAYOUT_STUDYRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_3_item_view, LAYOUT_TABLE3ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_4_item_view, LAYOUT_TABLE4ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_5_item_view, LAYOUT_TABLE5ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_batch_fragment, LAYOUT_TRAINBATCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vediohome_item, LAYOUT_VEDIOHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_home_fragment, LAYOUT_VIDEOHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videocurselist_fragment, LAYOUT_VIDEOCURSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choice_item, LAYOUT_VIEWCHOICEITEM);
    // This is the last of the 137 puts. Its value, 137, is the highest internal id and lands in
    // the third chunk.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_test_num_item, LAYOUT_VIEWTESTNUMITEM);
  }

  /**
   * Serves internal ids 1 to 50. The tag must be non-null, which getDataBinder checks before
   * calling. Every case either returns a newly constructed binding or throws, so control never
   * falls from one case into the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the internal id. The LAYOUT_ constants are compile-time constants, which case
    // labels require.
    switch(internalId) {
      // Reached when layoutId is R.layout.activity_login. The braces give each case its own block.
      case  LAYOUT_ACTIVITYLOGIN: {
        // The equals call is made on the literal, so a tag of any type can be passed without
        // error. A tag that is not exactly this String, such as "layout/activity_login" without
        // the _0 suffix, simply fails the match.
        if ("layout/activity_login_0".equals(tag)) {
          // A new binding is built on every call and nothing is cached, so two calls for the same
          // view return two distinct objects.
          return new ActivityLoginBindingImpl(component, view);
        }
        // A recognised layout with the wrong tag is an error rather than null. For example, a view
        // inflated from activity_web but passed with R.layout.activity_login ends here. The
        // message shows the received tag through string concatenation, that is, its toString().
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_web gives internal id 3, and (3 - 1) / 50 = 0, so this case in
      // the first chunk runs.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINPROJECTITEM: {
        if ("layout/admin_project_item_0".equals(tag)) {
          return new AdminProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINSTUDENTITEM: {
        if ("layout/admin_student_item_0".equals(tag)) {
          return new AdminStudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_student_item is invalid. Received: " + tag);
      }
      // Exact matching keeps apply_theme_item and apply_theme_item_pay apart. A view tagged
      // "layout/apply_theme_item_pay_0" fails this check and throws instead of being bound with
      // ApplyThemeItemBindingImpl.
      case  LAYOUT_APPLYTHEMEITEM: {
        if ("layout/apply_theme_item_0".equals(tag)) {
          return new ApplyThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_theme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLYTHEMEITEMPAY: {
        if ("layout/apply_theme_item_pay_0".equals(tag)) {
          return new ApplyThemeItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_theme_item_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVELISTFRA: {
        if ("layout/archive_list_fra_0".equals(tag)) {
          return new ArchiveListFraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archive_list_fra is invalid. Received: " + tag);
      }
      case  LAYOUT_ARCHIVELISTITEM: {
        if ("layout/archive_list_item_0".equals(tag)) {
          return new ArchiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for archive_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BATCHITEM: {
        if ("layout/batch_item_0".equals(tag)) {
          return new BatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BATCHMANAGERDETAILOREDIT: {
        if ("layout/batch_manager_detail_or_edit_0".equals(tag)) {
          return new BatchManagerDetailOrEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batch_manager_detail_or_edit is invalid. Received: " + tag);
      }
      // batch_manager_fra and batch_manager_list_item (below) differ only after their shared
      // prefix, and each tag is compared in full.
      case  LAYOUT_BATCHMANAGERFRA: {
        if ("layout/batch_manager_fra_0".equals(tag)) {
          return new BatchManagerFraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batch_manager_fra is invalid. Received: " + tag);
      }
      case  LAYOUT_BATCHMANAGERLISTITEM: {
        if ("layout/batch_manager_list_item_0".equals(tag)) {
          return new BatchManagerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for batch_manager_list_item is invalid. Received: " + tag);
      }
      // Here the tag "layout/binding_terrace_two_0" does not match, because equals compares the
      // whole string; that view belongs to the next case.
      case  LAYOUT_BINDINGTERRACE: {
        if ("layout/binding_terrace_0".equals(tag)) {
          return new BindingTerraceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_terrace is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDINGTERRACETWO: {
        if ("layout/binding_terrace_two_0".equals(tag)) {
          return new BindingTerraceTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binding_terrace_two is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTDIALOG: {
        if ("layout/collect_dialog_0".equals(tag)) {
          return new CollectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMITDIALOG: {
        if ("layout/commit_dialog_0".equals(tag)) {
          return new CommitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPOPLIST: {
        if ("layout/common_item_pop_list_0".equals(tag)) {
          return new CommonItemPopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_pop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEITEMVIEW: {
        if ("layout/course_item_view_0".equals(tag)) {
          return new CourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRICULUMITEM: {
        if ("layout/curriculum_item_0".equals(tag)) {
          return new CurriculumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for curriculum_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHILDVIEWIDCARDNOBINDPHONE: {
        if ("layout/dialog_child_view_idcard_no_bind_phone_0".equals(tag)) {
          return new DialogChildViewIdcardNoBindPhoneBindingImpl(component, view);
        }
        // Like every throw in these chunk methods, this IllegalArgumentException is caught neither
        // here nor in getDataBinder, so it reaches the code that asked for the binding.
        throw new IllegalArgumentException("The tag for dialog_child_view_idcard_no_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHILDVIEWNEEDPAY: {
        if ("layout/dialog_child_view_need_pay_0".equals(tag)) {
          return new DialogChildViewNeedPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_child_view_need_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHILDVIEWUPDATEPWDSUCCESS: {
        if ("layout/dialog_child_view_update_pwd_success_0".equals(tag)) {
          return new DialogChildViewUpdatePwdSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_child_view_update_pwd_success is invalid. Received: " + tag);
      }
      // dialog_select_train_org (id 24) and item_select_train_org (id 102) are different layouts
      // in different chunks. Their tags differ in the leading word, so neither case accepts the
      // other's view.
      case  LAYOUT_DIALOGSELECTTRAINORG: {
        if ("layout/dialog_select_train_org_0".equals(tag)) {
          return new DialogSelectTrainOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_train_org is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDIALOG: {
        if ("layout/download_dialog_0".equals(tag)) {
          return new DownloadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORDIALOG: {
        if ("layout/error_dialog_0".equals(tag)) {
          return new ErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_dialog is invalid. Received: " + tag);
      }
      // From id 27 onward the first chunk handles the fragment_ layouts. The chunk boundary is
      // purely numeric and ignores these name groups.
      case  LAYOUT_FRAGMENTADMINSTATISTICS: {
        if ("layout/fragment_admin_statistics_0".equals(tag)) {
          return new FragmentAdminStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYTHEME: {
        if ("layout/fragment_apply_theme_0".equals(tag)) {
          return new FragmentApplyThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITDETAIL: {
        if ("layout/fragment_audit_detail_0".equals(tag)) {
          return new FragmentAuditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUDITLIST: {
        if ("layout/fragment_audit_list_0".equals(tag)) {
          return new FragmentAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_audit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBATCHHISTORY: {
        if ("layout/fragment_batch_history_0".equals(tag)) {
          return new FragmentBatchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_batch_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          return new FragmentBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      // fragment_collect (id 33) and collect_dialog (id 16) are separate layouts with separate
      // binding classes, and neither tag satisfies the other's case.
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONPULLLIST: {
        if ("layout/fragment_common_pull_list_0".equals(tag)) {
          return new FragmentCommonPullListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_pull_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONSELECT: {
        if ("layout/fragment_common_select_0".equals(tag)) {
          return new FragmentCommonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONTABLAYOUT: {
        if ("layout/fragment_common_tab_layout_0".equals(tag)) {
          return new FragmentCommonTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEUSERINFO: {
        if ("layout/fragment_complete_user_info_0".equals(tag)) {
          return new FragmentCompleteUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMORDER: {
        if ("layout/fragment_confirm_order_0".equals(tag)) {
          return new FragmentConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRICULUM: {
        if ("layout/fragment_curriculum_0".equals(tag)) {
          return new FragmentCurriculumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMGRADE: {
        if ("layout/fragment_exam_grade_0".equals(tag)) {
          return new FragmentExamGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPWDONE: {
        if ("layout/fragment_find_pwd_one_0".equals(tag)) {
          return new FragmentFindPwdOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_pwd_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPWDTHREE: {
        if ("layout/fragment_find_pwd_three_0".equals(tag)) {
          return new FragmentFindPwdThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_pwd_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDPWDTWO: {
        if ("layout/fragment_find_pwd_two_0".equals(tag)) {
          return new FragmentFindPwdTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_pwd_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRADEHISTORY: {
        if ("layout/fragment_gradehistory_0".equals(tag)) {
          return new FragmentGradehistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gradehistory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEEXERCISE: {
        if ("layout/fragment_home_exercise_0".equals(tag)) {
          return new FragmentHomeExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESTAT: {
        if ("layout/fragment_home_stat_0".equals(tag)) {
          return new FragmentHomeStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMITATEQUESTION: {
        if ("layout/fragment_imitate_question_0".equals(tag)) {
          return new FragmentImitateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imitate_question is invalid. Received: " + tag);
      }
      // fragment_imitate_question and fragment_imitate_question_support_vertical are consecutive
      // ids, 47 and 48, with distinct tags and distinct binding classes. Neither tag is accepted
      // by the other's case.
      case  LAYOUT_FRAGMENTIMITATEQUESTIONSUPPORTVERTICAL: {
        if ("layout/fragment_imitate_question_support_vertical_0".equals(tag)) {
          return new FragmentImitateQuestionSupportVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imitate_question_support_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOINENTERPRISE: {
        if ("layout/fragment_join_enterprise_0".equals(tag)) {
          return new FragmentJoinEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_enterprise is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method serves; any id above 50 goes to a later chunk method.
      case  LAYOUT_FRAGMENTLIVEDETAIL: {
        if ("layout/fragment_live_detail_0".equals(tag)) {
          return new FragmentLiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case in this switch. getDataBinder sends this method
    // only ids 1 to 50, and each of those has a case that returns or throws, so on that path this
    // line is not reached.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 under the same rules as the first chunk: the tag must be
   * non-null, and each case returns a fresh binding or throws.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.fragment_notice_details maps to 51, and (51 - 1) / 50 = 1 routes the call
      // here.
      case  LAYOUT_FRAGMENTNOTICEDETAILS: {
        if ("layout/fragment_notice_details_0".equals(tag)) {
          return new FragmentNoticeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_details is invalid. Received: " + tag);
      }
      // fragment_notice_list follows fragment_notice_details. Their tags share the prefix
      // "layout/fragment_notice_" and are told apart only by the full comparison.
      case  LAYOUT_FRAGMENTNOTICELIST: {
        if ("layout/fragment_notice_list_0".equals(tag)) {
          return new FragmentNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLE: {
        if ("layout/fragment_people_0".equals(tag)) {
          return new FragmentPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONARCHIVE: {
        if ("layout/fragment_person_archive_0".equals(tag)) {
          return new FragmentPersonArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONLIST: {
        if ("layout/fragment_person_list_0".equals(tag)) {
          return new FragmentPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONTEST: {
        if ("layout/fragment_person_test_0".equals(tag)) {
          return new FragmentPersonTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE: {
        if ("layout/fragment_platform_home_exercise_0".equals(tag)) {
          return new FragmentPlatformHomeExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_home_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION: {
        if ("layout/fragment_platform_imitate_question_0".equals(tag)) {
          return new FragmentPlatformImitateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_imitate_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTICETEST: {
        if ("layout/fragment_practice_test_0".equals(tag)) {
          return new FragmentPracticeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_test is invalid. Received: " + tag);
      }
      // fragment_practice_test_over is a separate layout from fragment_practice_test above it, so
      // the tag "layout/fragment_practice_test_0" fails this check.
      case  LAYOUT_FRAGMENTPRACTICETESTOVER: {
        if ("layout/fragment_practice_test_over_0".equals(tag)) {
          return new FragmentPracticeTestOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_test_over is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTARCHIVE: {
        if ("layout/fragment_project_archive_0".equals(tag)) {
          return new FragmentProjectArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTBASEINFO: {
        if ("layout/fragment_project_base_info_0".equals(tag)) {
          return new FragmentProjectBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTCOURSE: {
        if ("layout/fragment_project_course_0".equals(tag)) {
          return new FragmentProjectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTDETAIL: {
        if ("layout/fragment_project_detail_0".equals(tag)) {
          return new FragmentProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTEXAM: {
        if ("layout/fragment_project_exam_0".equals(tag)) {
          return new FragmentProjectExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTGRADE: {
        if ("layout/fragment_project_grade_0".equals(tag)) {
          return new FragmentProjectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTPERSON: {
        if ("layout/fragment_project_person_0".equals(tag)) {
          return new FragmentProjectPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTPROCESS: {
        if ("layout/fragment_project_process_0".equals(tag)) {
          return new FragmentProjectProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_process is invalid. Received: " + tag);
      }
      // The layout name fragment_projectrank has no underscore before rank, unlike
      // fragment_project_process above. The tag and the class FragmentProjectrankBindingImpl
      // follow that spelling exactly.
      case  LAYOUT_FRAGMENTPROJECTRANK: {
        if ("layout/fragment_projectrank_0".equals(tag)) {
          return new FragmentProjectrankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projectrank is invalid. Received: " + tag);
      }
      // fragment_register (71), register_dialog (114), register_one (115) and register_two (116)
      // are four distinct entries spread over the second and third chunks.
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFETYRULEPRACTICE: {
        if ("layout/fragment_safetyrule_practice_0".equals(tag)) {
          return new FragmentSafetyrulePracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safetyrule_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAFETYRULERANK: {
        if ("layout/fragment_safetyrule_rank_0".equals(tag)) {
          return new FragmentSafetyruleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safetyrule_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOURSE: {
        if ("layout/fragment_select_course_0".equals(tag)) {
          return new FragmentSelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPAY: {
        if ("layout/fragment_select_pay_0".equals(tag)) {
          return new FragmentSelectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROJECT: {
        if ("layout/fragment_select_project_0".equals(tag)) {
          return new FragmentSelectProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPROVINCECITY: {
        if ("layout/fragment_select_province_city_0".equals(tag)) {
          return new FragmentSelectProvinceCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_province_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIAL: {
        if ("layout/fragment_special_0".equals(tag)) {
          return new FragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
      }
      // fragment_test and fragment_test_1 (next) are ids 79 and 80. Both are in this chunk, since
      // (79 - 1) / 50 and (80 - 1) / 50 are both 1.
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new FragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      // The name carries its own _1, so the expected tag ends in "_1_0". A tag of
      // "layout/fragment_test_1" would reach the throw below.
      case  LAYOUT_FRAGMENTTEST1: {
        if ("layout/fragment_test_1_0".equals(tag)) {
          return new FragmentTest1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAIN: {
        if ("layout/fragment_train_0".equals(tag)) {
          return new FragmentTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORCHOOSETRAINORG: {
        if ("layout/fragment_visitor_choose_train_org_0".equals(tag)) {
          return new FragmentVisitorChooseTrainOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_choose_train_org is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITOREXAM: {
        if ("layout/fragment_visitor_exam_0".equals(tag)) {
          return new FragmentVisitorExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORHOME: {
        if ("layout/fragment_visitor_home_0".equals(tag)) {
          return new FragmentVisitorHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORSTUDY: {
        if ("layout/fragment_visitor_study_0".equals(tag)) {
          return new FragmentVisitorStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORTRAINLIST: {
        if ("layout/fragment_visitor_train_list_0".equals(tag)) {
          return new FragmentVisitorTrainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_train_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORTRAINORGENTER: {
        if ("layout/fragment_visitor_train_org_enter_0".equals(tag)) {
          return new FragmentVisitorTrainOrgEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_train_org_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKPAGE: {
        if ("layout/fragment_work_page_0".equals(tag)) {
          return new FragmentWorkPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_page is invalid. Received: " + tag);
      }
      // Trace: id 89 gives (89 - 1) / 50 = 1, so this case is in the second chunk. The tag repeats
      // the name frgamet_gradorder as spelled.
      case  LAYOUT_FRGAMETGRADORDER: {
        if ("layout/frgamet_gradorder_0".equals(tag)) {
          return new FrgametGradorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgamet_gradorder is invalid. Received: " + tag);
      }
      // grade_item, gradorder_item and gradview_item are three different layouts with ids 90, 91
      // and 92. Each is checked against its own full tag.
      case  LAYOUT_GRADEITEM: {
        if ("layout/grade_item_0".equals(tag)) {
          return new GradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grade_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADORDERITEM: {
        if ("layout/gradorder_item_0".equals(tag)) {
          return new GradorderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradorder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADVIEWITEM: {
        if ("layout/gradview_item_0".equals(tag)) {
          return new GradviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gradview_item is invalid. Received: " + tag);
      }
      // home_dialog has id 93, which puts it in the second chunk: (93 - 1) / 50 = 1.
      case  LAYOUT_HOMEDIALOG: {
        if ("layout/home_dialog_0".equals(tag)) {
          return new HomeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTEDITTEXTFRAGMENT: {
        if ("layout/input_edittext_fragment_0".equals(tag)) {
          return new InputEdittextFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_edittext_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUDITLIST: {
        if ("layout/item_audit_list_0".equals(tag)) {
          return new ItemAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESTATITEM: {
        if ("layout/item_home_stat_item_0".equals(tag)) {
          return new ItemHomeStatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_stat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELIST: {
        if ("layout/item_notice_list_0".equals(tag)) {
          return new ItemNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this chunk. Its sibling item_question_vertical_list has id 101
      // and is therefore handled by the third chunk method.
      case  LAYOUT_ITEMQUESTIONVERTICALHEAD: {
        if ("layout/item_question_vertical_head_0".equals(tag)) {
          return new ItemQuestionVerticalHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_vertical_head is invalid. Received: " + tag);
      }
    }
    // As in the first chunk, only an id without a case here would reach this line, and
    // getDataBinder sends this method only ids 51 to 100.
    return null;
  }

  /**
   * Serves internal ids 101 to 137, the 37 highest. The routing in getDataBinder would also send
   * ids 138 to 150 here, since (150 - 1) / 50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.item_question_vertical_list maps to 101, and (101 - 1) / 50 = 2 sends it
      // here.
      case  LAYOUT_ITEMQUESTIONVERTICALLIST: {
        if ("layout/item_question_vertical_list_0".equals(tag)) {
          return new ItemQuestionVerticalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_vertical_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTTRAINORG: {
        if ("layout/item_select_train_org_0".equals(tag)) {
          return new ItemSelectTrainOrgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_train_org is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINKIND: {
        if ("layout/item_train_kind_0".equals(tag)) {
          return new ItemTrainKindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_kind is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINORGITEM: {
        if ("layout/item_train_org_item_0".equals(tag)) {
          return new ItemTrainOrgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_org_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKPAGE: {
        if ("layout/item_work_page_0".equals(tag)) {
          return new ItemWorkPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_page is invalid. Received: " + tag);
      }
      // monitor_list_fra and monitor_list_item (next) are ids 106 and 107. A view tagged
      // "layout/monitor_list_item_0" fails this check and throws.
      case  LAYOUT_MONITORLISTFRA: {
        if ("layout/monitor_list_fra_0".equals(tag)) {
          return new MonitorListFraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_list_fra is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORLISTITEM: {
        if ("layout/monitor_list_item_0".equals(tag)) {
          return new MonitorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_list_item is invalid. Received: " + tag);
      }
      // monitor_student_list_fra shares the words monitor and list with monitor_list_fra above but
      // is a separate layout; only the full tag string decides the case.
      case  LAYOUT_MONITORSTUDENTLISTFRA: {
        if ("layout/monitor_student_list_fra_0".equals(tag)) {
          return new MonitorStudentListFraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_student_list_fra is invalid. Received: " + tag);
      }
      case  LAYOUT_MONITORSTUDENTLISTITEM: {
        if ("layout/monitor_student_list_item_0".equals(tag)) {
          return new MonitorStudentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_student_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMVIEW: {
        if ("layout/person_item_view_0".equals(tag)) {
          return new PersonItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTITEM: {
        if ("layout/project_item_0".equals(tag)) {
          return new ProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTRANKITEM: {
        if ("layout/project_rank_item_0".equals(tag)) {
          return new ProjectRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMPTDIALOG: {
        if ("layout/prompt_dialog_0".equals(tag)) {
          return new PromptDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prompt_dialog is invalid. Received: " + tag);
      }
      // register_dialog has id 114, and (114 - 1) / 50 = 2, so it lives in this third chunk.
      case  LAYOUT_REGISTERDIALOG: {
        if ("layout/register_dialog_0".equals(tag)) {
          return new RegisterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_dialog is invalid. Received: " + tag);
      }
      // register_one and register_two (next) are separate layouts with ids 115 and 116, and each
      // case accepts only its own tag.
      case  LAYOUT_REGISTERONE: {
        if ("layout/register_one_0".equals(tag)) {
          return new RegisterOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_one is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERTWO: {
        if ("layout/register_two_0".equals(tag)) {
          return new RegisterTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLECHOOSEITEM: {
        if ("layout/role_choose_item_0".equals(tag)) {
          return new RoleChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_choose_item is invalid. Received: " + tag);
      }
      // role_spinner_item (118) follows role_choose_item (117). The tag of one fails the other's
      // check and throws.
      case  LAYOUT_ROLESPINNERITEM: {
        if ("layout/role_spinner_item_0".equals(tag)) {
          return new RoleSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAFETYRULERANKITEM: {
        if ("layout/safetyrule_rank_item_0".equals(tag)) {
          return new SafetyruleRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for safetyrule_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCATEGORYDIALOG: {
        if ("layout/select_category_dialog_0".equals(tag)) {
          return new SelectCategoryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_category_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTCATEGORYITEM: {
        if ("layout/select_category_item_0".equals(tag)) {
          return new SelectCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPROJECTITEM: {
        if ("layout/select_project_item_0".equals(tag)) {
          return new SelectProjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLELINEITEM: {
        if ("layout/singleline_item_0".equals(tag)) {
          return new SinglelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singleline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTEXERCISEITEM: {
        if ("layout/student_exercise_item_0".equals(tag)) {
          return new StudentExerciseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_exercise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTTRAINITEM: {
        if ("layout/student_train_item_0".equals(tag)) {
          return new StudentTrainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_train_item is invalid. Received: " + tag);
      }
      // study_record_fra, study_record_list_fra and study_record_list_item are ids 126, 127 and
      // 128. Their tags share prefixes, so exact equality is what keeps them apart.
      case  LAYOUT_STUDYRECORDFRA: {
        if ("layout/study_record_fra_0".equals(tag)) {
          return new StudyRecordFraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_fra is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECORDLISTFRA: {
        if ("layout/study_record_list_fra_0".equals(tag)) {
          return new StudyRecordListFraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_list_fra is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYRECORDLISTITEM: {
        if ("layout/study_record_list_item_0".equals(tag)) {
          return new StudyRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_record_list_item is invalid. Received: " + tag);
      }
      // table_3_item_view, table_4_item_view and table_5_item_view have ids 129 to 131, and the
      // digit inside the tag selects the case. For example, "layout/table_4_item_view_0" fails
      // here and matches the next case.
      case  LAYOUT_TABLE3ITEMVIEW: {
        if ("layout/table_3_item_view_0".equals(tag)) {
          return new Table3ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_3_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLE4ITEMVIEW: {
        if ("layout/table_4_item_view_0".equals(tag)) {
          return new Table4ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_4_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLE5ITEMVIEW: {
        if ("layout/table_5_item_view_0".equals(tag)) {
          return new Table5ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_5_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINBATCHFRAGMENT: {
        if ("layout/train_batch_fragment_0".equals(tag)) {
          return new TrainBatchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_batch_fragment is invalid. Received: " + tag);
      }
      // vediohome_item (133) sorts before video_home_fragment (134) and videocurselist_fragment
      // (135). Each spelling is kept exactly as it stands in its tag.
      case  LAYOUT_VEDIOHOMEITEM: {
        if ("layout/vediohome_item_0".equals(tag)) {
          return new VediohomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vediohome_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOHOMEFRAGMENT: {
        if ("layout/video_home_fragment_0".equals(tag)) {
          return new VideoHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOCURSELISTFRAGMENT: {
        if ("layout/videocurselist_fragment_0".equals(tag)) {
          return new VideocurselistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videocurselist_fragment is invalid. Received: " + tag);
      }
      // view_choice_item has id 136, the second-highest internal id.
      case  LAYOUT_VIEWCHOICEITEM: {
        if ("layout/view_choice_item_0".equals(tag)) {
          return new ViewChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choice_item is invalid. Received: " + tag);
      }
      // Id 137 is the highest internal id and the last case anywhere in the class.
      case  LAYOUT_VIEWTESTNUMITEM: {
        if ("layout/view_test_num_item_0".equals(tag)) {
          return new ViewTestNumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_test_num_item is invalid. Received: " + tag);
      }
    }
    // Only an id without a case here reaches this line, and getDataBinder sends this method only
    // ids 101 to 137, each of which has a case.
    return null;
  }

  /**
   * Entry point for single-root layouts. It returns a new binding for a layout known here and null
   * for any other layoutId. It throws when a known layout's root view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a layoutId not listed in the table,
    // or 0 itself, yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 137 go on; for 0 the method skips to the final return null without reading the
    // view's tag.
    if(internalId > 0) {
      // The tag is read once here and handed to the chunk method, which only compares it.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout is reported as a RuntimeException. This is separate from
        // the IllegalArgumentException the chunk methods throw for a tag that is present but
        // wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts ids into chunks of 50: 1 to 50 give 0, 51 to 100 give 1, and 101 to
      // 137 give 2. Subtracting 1 first keeps the boundaries on the chunk edges. Id 50 gives 49 /
      // 50 = 0, whereas 50 / 50 would be 1 and send it to a method with no case for it, which
      // returns null.
      switch((internalId - 1) / 50) {
        case 0: {
          return  internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return  internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return  internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when the division gives a
    // value with no case, which ids 1 to 137 never do.
    return null;
  }

  /**
   * Entry point for layouts given as several root views. Every path returns null, but for a layout
   * known here it first throws if the first view has no tag. None of the 137 layouts is turned
   * into a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; an unknown layoutId returns null without touching
    // any view.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message and exception type as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every non-empty array once the tag check passes, and for any unknown layoutId.
    return null;
  }

  /**
   * Reverses the tag check: turns a tag string into the matching layoutId through
   * InnerLayoutIdLookup. It returns 0 when the tag is not one of this class's 137.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag neither causes that class to be
    // initialised nor performs a map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. Keeping the result as an Integer lets that case
    // be tested before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value. For example, "layout/activity_login_0" gives
    // R.layout.activity_login, while "layout/activity_login_1" or "activity_login_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name by integer id in InnerBrLookup. SparseArray.get returns null for a key it does
   * not hold, so any id outside 0 to 19 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access to InnerBrLookup.sKeys initialises that nested class, so its table is built
    // only when this method is first called.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding new instances of four other packages' mappers in the
   * order added. Nothing here consults them; the list is only returned.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldevio.lib.jsbridge.DataBinderMapperImpl());
    result.add(new com.peldevio.photoselectmoudle.DataBinderMapperImpl());
    result.add(new com.peldevio.videolibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a separate static nested class, it
   * is initialised on its first use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 matches the 20 puts, for ids 0 to 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all". Ids 1 to 19 follow the alphabetical order of the names; for example,
      // 10 gives "name" and 19 gives "videoInfo".
      sKeys.put(0, "_all");
      sKeys.put(1, "archive");
      sKeys.put(2, "course");
      sKeys.put(3, "detail");
      sKeys.put(4, "fragment");
      sKeys.put(5, "info");
      // For example, convertBrIdToString(6) returns "isCommit", while convertBrIdToString(20)
      // returns null because key 20 is never put.
      sKeys.put(6, "isCommit");
      sKeys.put(7, "isError");
      sKeys.put(8, "isFirstCheck");
      sKeys.put(9, "isGet");
      sKeys.put(10, "name");
      sKeys.put(11, "person");
      sKeys.put(12, "project");
      sKeys.put(13, "selectType");
      sKeys.put(14, "showExtra");
      sKeys.put(15, "tel");
      sKeys.put(16, "testDetail");
      sKeys.put(17, "title");
      sKeys.put(18, "videoCourse");
      sKeys.put(19, "videoInfo");
    }
  }

  /**
   * Holds the tag-to-layoutId map read by getLayoutId. Like InnerBrLookup, it is initialised only
   * when first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds an initial capacity of 137 up to 256 buckets, with a resize threshold of 256
     * * 0.75 = 192. So the 137 puts never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(137);

    static {
      // Keys are the exact strings the chunk methods compare against. Round trip:
      // "layout/activity_login_0" gives R.layout.activity_login here; INTERNAL_LAYOUT_ID_LOOKUP
      // turns that into 1; getDataBinder routes 1 to the first chunk, whose case accepts the same
      // string.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/admin_project_item_0", R.layout.admin_project_item);
      sKeys.put("layout/admin_student_item_0", R.layout.admin_student_item);
      sKeys.put("layout/apply_theme_item_0", R.layout.apply_theme_item);
      sKeys.put("layout/apply_theme_item_pay_0", R.layout.apply_theme_item_pay);
      sKeys.put("layout/archive_list_fra_0", R.layout.archive_list_fra);
      sKeys.put("layout/archive_list_item_0", R.layout.archive_list_item);
      sKeys.put("layout/batch_item_0", R.layout.batch_item);
      sKeys.put("layout/batch_manager_detail_or_edit_0", R.layout.batch_manager_detail_or_edit);
      sKeys.put("layout/batch_manager_fra_0", R.layout.batch_manager_fra);
      sKeys.put("layout/batch_manager_list_item_0", R.layout.batch_manager_list_item);
      sKeys.put("layout/binding_terrace_0", R.layout.binding_terrace);
      sKeys.put("layout/binding_terrace_two_0", R.layout.binding_terrace_two);
      sKeys.put("layout/collect_dialog_0", R.layout.collect_dialog);
      sKeys.put("layout/commit_dialog_0", R.layout.commit_dialog);
      sKeys.put("layout/common_item_pop_list_0", R.layout.common_item_pop_list);
      sKeys.put("layout/course_item_view_0", R.layout.course_item_view);
      sKeys.put("layout/curriculum_item_0", R.layout.curriculum_item);
      sKeys.put("layout/dialog_child_view_idcard_no_bind_phone_0", R.layout.dialog_child_view_idcard_no_bind_phone);
      sKeys.put("layout/dialog_child_view_need_pay_0", R.layout.dialog_child_view_need_pay);
      sKeys.put("layout/dialog_child_view_update_pwd_success_0", R.layout.dialog_child_view_update_pwd_success);
      sKeys.put("layout/dialog_select_train_org_0", R.layout.dialog_select_train_org);
      sKeys.put("layout/download_dialog_0", R.layout.download_dialog);
      sKeys.put("layout/error_dialog_0", R.layout.error_dialog);
      sKeys.put("layout/fragment_admin_statistics_0", R.layout.fragment_admin_statistics);
      sKeys.put("layout/fragment_apply_theme_0", R.layout.fragment_apply_theme);
      sKeys.put("layout/fragment_audit_detail_0", R.layout.fragment_audit_detail);
      sKeys.put("layout/fragment_audit_list_0", R.layout.fragment_audit_list);
      sKeys.put("layout/fragment_batch_history_0", R.layout.fragment_batch_history);
      sKeys.put("layout/fragment_bind_phone_0", R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_common_pull_list_0", R.layout.fragment_common_pull_list);
      sKeys.put("layout/fragment_common_select_0", R.layout.fragment_common_select);
      sKeys.put("layout/fragment_common_tab_layout_0", R.layout.fragment_common_tab_layout);
      sKeys.put("layout/fragment_complete_user_info_0", R.layout.fragment_complete_user_info);
      sKeys.put("layout/fragment_confirm_order_0", R.layout.fragment_confirm_order);
      sKeys.put("layout/fragment_curriculum_0", R.layout.fragment_curriculum);
      sKeys.put("layout/fragment_exam_grade_0", R.layout.fragment_exam_grade);
      sKeys.put("layout/fragment_find_pwd_one_0", R.layout.fragment_find_pwd_one);
      sKeys.put("layout/fragment_find_pwd_three_0", R.layout.fragment_find_pwd_three);
      sKeys.put("layout/fragment_find_pwd_two_0", R.layout.fragment_find_pwd_two);
      sKeys.put("layout/fragment_gradehistory_0", R.layout.fragment_gradehistory);
      sKeys.put("layout/fragment_home_exercise_0", R.layout.fragment_home_exercise);
      sKeys.put("layout/fragment_home_stat_0", R.layout.fragment_home_stat);
      sKeys.put("layout/fragment_imitate_question_0", R.layout.fragment_imitate_question);
      sKeys.put("layout/fragment_imitate_question_support_vertical_0", R.layout.fragment_imitate_question_support_vertical);
      sKeys.put("layout/fragment_join_enterprise_0", R.layout.fragment_join_enterprise);
      // This tag sits on a boundary of the round trip: it leads to internal id 50 and the first
      // chunk, while the next tag leads to 51 and the second chunk.
      sKeys.put("layout/fragment_live_detail_0", R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_notice_details_0", R.layout.fragment_notice_details);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_people_0", R.layout.fragment_people);
      sKeys.put("layout/fragment_person_archive_0", R.layout.fragment_person_archive);
      sKeys.put("layout/fragment_person_list_0", R.layout.fragment_person_list);
      sKeys.put("layout/fragment_person_test_0", R.layout.fragment_person_test);
      sKeys.put("layout/fragment_platform_home_exercise_0", R.layout.fragment_platform_home_exercise);
      sKeys.put("layout/fragment_platform_imitate_question_0", R.layout.fragment_platform_imitate_question);
      sKeys.put("layout/fragment_practice_test_0", R.layout.fragment_practice_test);
      sKeys.put("layout/fragment_practice_test_over_0", R.layout.fragment_practice_test_over);
      sKeys.put("layout/fragment_project_archive_0", R.layout.fragment_project_archive);
      sKeys.put("layout/fragment_project_base_info_0", R.layout.fragment_project_base_info);
      sKeys.put("layout/fragment_project_course_0", R.layout.fragment_project_course);
      sKeys.put("layout/fragment_project_detail_0", R.layout.fragment_project_detail);
      sKeys.put("layout/fragment_project_exam_0", R.layout.fragment_project_exam);
      sKeys.put("layout/fragment_project_grade_0", R.layout.fragment_project_grade);
      sKeys.put("layout/fragment_project_person_0", R.layout.fragment_project_person);
      sKeys.put("layout/fragment_project_process_0", R.layout.fragment_project_process);
      sKeys.put("layout/fragment_projectrank_0", R.layout.fragment_projectrank);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_safetyrule_practice_0", R.layout.fragment_safetyrule_practice);
      sKeys.put("layout/fragment_safetyrule_rank_0", R.layout.fragment_safetyrule_rank);
      sKeys.put("layout/fragment_select_course_0", R.layout.fragment_select_course);
      sKeys.put("layout/fragment_select_pay_0", R.layout.fragment_select_pay);
      sKeys.put("layout/fragment_select_project_0", R.layout.fragment_select_project);
      sKeys.put("layout/fragment_select_province_city_0", R.layout.fragment_select_province_city);
      sKeys.put("layout/fragment_special_0", R.layout.fragment_special);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      // The key keeps both the _1 of the name and the _0 suffix, so looking up
      // "layout/fragment_test_1" without the suffix gives 0.
      sKeys.put("layout/fragment_test_1_0", R.layout.fragment_test_1);
      sKeys.put("layout/fragment_train_0", R.layout.fragment_train);
      sKeys.put("layout/fragment_visitor_choose_train_org_0", R.layout.fragment_visitor_choose_train_org);
      sKeys.put("layout/fragment_visitor_exam_0", R.layout.fragment_visitor_exam);
      sKeys.put("layout/fragment_visitor_home_0", R.layout.fragment_visitor_home);
      sKeys.put("layout/fragment_visitor_study_0", R.layout.fragment_visitor_study);
      sKeys.put("layout/fragment_visitor_train_list_0", R.layout.fragment_visitor_train_list);
      sKeys.put("layout/fragment_visitor_train_org_enter_0", R.layout.fragment_visitor_train_org_enter);
      sKeys.put("layout/fragment_work_page_0", R.layout.fragment_work_page);
      sKeys.put("layout/frgamet_gradorder_0", R.layout.frgamet_gradorder);
      sKeys.put("layout/grade_item_0", R.layout.grade_item);
      sKeys.put("layout/gradorder_item_0", R.layout.gradorder_item);
      sKeys.put("layout/gradview_item_0", R.layout.gradview_item);
      sKeys.put("layout/home_dialog_0", R.layout.home_dialog);
      sKeys.put("layout/input_edittext_fragment_0", R.layout.input_edittext_fragment);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_audit_list_0", R.layout.item_audit_list);
      sKeys.put("layout/item_home_stat_item_0", R.layout.item_home_stat_item);
      sKeys.put("layout/item_notice_list_0", R.layout.item_notice_list);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_question_vertical_head_0", R.layout.item_question_vertical_head);
      // This tag leads to internal id 101, the first id served by internalGetViewDataBinding2.
      sKeys.put("layout/item_question_vertical_list_0", R.layout.item_question_vertical_list);
      sKeys.put("layout/item_select_train_org_0", R.layout.item_select_train_org);
      sKeys.put("layout/item_train_kind_0", R.layout.item_train_kind);
      sKeys.put("layout/item_train_org_item_0", R.layout.item_train_org_item);
      sKeys.put("layout/item_work_page_0", R.layout.item_work_page);
      sKeys.put("layout/monitor_list_fra_0", R.layout.monitor_list_fra);
      sKeys.put("layout/monitor_list_item_0", R.layout.monitor_list_item);
      sKeys.put("layout/monitor_student_list_fra_0", R.layout.monitor_student_list_fra);
      sKeys.put("layout/monitor_student_list_item_0", R.layout.monitor_student_list_item);
      sKeys.put("layout/person_item_view_0", R.layout.person_item_view);
      sKeys.put("layout/project_item_0", R.layout.project_item);
      sKeys.put("layout/project_rank_item_0", R.layout.project_rank_item);
      sKeys.put("layout/prompt_dialog_0", R.layout.prompt_dialog);
      sKeys.put("layout/register_dialog_0", R.layout.register_dialog);
      sKeys.put("layout/register_one_0", R.layout.register_one);
      sKeys.put("layout/register_two_0", R.layout.register_two);
      sKeys.put("layout/role_choose_item_0", R.layout.role_choose_item);
      sKeys.put("layout/role_spinner_item_0", R.layout.role_spinner_item);
      sKeys.put("layout/safetyrule_rank_item_0", R.layout.safetyrule_rank_item);
      sKeys.put("layout/select_category_dialog_0", R.layout.select_category_dialog);
      sKeys.put("layout/select_category_item_0", R.layout.select_category_item);
      sKeys.put("layout/select_project_item_0", R.layout.select_project_item);
      sKeys.put("layout/singleline_item_0", R.layout.singleline_item);
      sKeys.put("layout/student_exercise_item_0", R.layout.student_exercise_item);
      sKeys.put("layout/student_train_item_0", R.layout.student_train_item);
      sKeys.put("layout/study_record_fra_0", R.layout.study_record_fra);
      sKeys.put("layout/study_record_list_fra_0", R.layout.study_record_list_fra);
      sKeys.put("layout/study_record_list_item_0", R.layout.study_record_list_item);
      sKeys.put("layout/table_3_item_view_0", R.layout.table_3_item_view);
      sKeys.put("layout/table_4_item_view_0", R.layout.table_4_item_view);
      sKeys.put("layout/table_5_item_view_0", R.layout.table_5_item_view);
      sKeys.put("layout/train_batch_fragment_0", R.layout.train_batch_fragment);
      sKeys.put("layout/vediohome_item_0", R.layout.vediohome_item);
      sKeys.put("layout/video_home_fragment_0", R.layout.video_home_fragment);
      sKeys.put("layout/videocurselist_fragment_0", R.layout.videocurselist_fragment);
      sKeys.put("layout/view_choice_item_0", R.layout.view_choice_item);
      // This is the last of the 137 entries, one per internal id. HashMap.put would overwrite an
      // earlier value for a repeated key, so each tag must appear exactly once.
      sKeys.put("layout/view_test_num_item_0", R.layout.view_test_num_item);
    }
  }
}
