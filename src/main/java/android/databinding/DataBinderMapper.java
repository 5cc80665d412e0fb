/*
 * Translates between three kinds of identifiers used by Android data binding. A layout resource id
 * becomes a binding object over an already inflated view. A tag string of the form
 * "layout/<name>_0" becomes a layout resource id. A small integer becomes a binding-variable name.
 * The two id-based lookups are plain switches that share no state, and getLayoutId can feed its
 * result into getDataBinder because both work with com.peldevio.wxtraining.R.layout ids. The name
 * lookup reads a static array held in a nested class, and each lookup answers unknown input with
 * null or 0 rather than an exception of its own.
 */
package android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.databinding.ActivityPreviewPictureBinding;
import com.peldevio.photoselectmoudle.databinding.ActivitySelectorBinding;
import com.peldevio.videolibrary.databinding.FiletablistFragmentBinding;
import com.peldevio.videolibrary.databinding.FilewebviewFragmentBinding;
import com.peldevio.videolibrary.databinding.FragmentLiveInfoBinding;
import com.peldevio.videolibrary.databinding.FragmentVideoDetailInfoBinding;
import com.peldevio.videolibrary.databinding.FragmentVideoListBinding;
import com.peldevio.videolibrary.databinding.FragmentVideoTabBinding;
import com.peldevio.videolibrary.databinding.VideoInfoItemBinding;
import com.peldevio.wxtraining.databinding.ActivityLoginBinding;
import com.peldevio.wxtraining.databinding.ActivityPhoneLoginBinding;
import com.peldevio.wxtraining.databinding.ActivityWebBinding;
import com.peldevio.wxtraining.databinding.AdminProjectItemBinding;
import com.peldevio.wxtraining.databinding.AdminStudentItemBinding;
import com.peldevio.wxtraining.databinding.ApplyThemeItemBinding;
import com.peldevio.wxtraining.databinding.ApplyThemeItemPayBinding;
import com.peldevio.wxtraining.databinding.ArchiveListFraBinding;
import com.peldevio.wxtraining.databinding.ArchiveListItemBinding;
import com.peldevio.wxtraining.databinding.BatchItemBinding;
import com.peldevio.wxtraining.databinding.BatchManagerDetailOrEditBinding;
import com.peldevio.wxtraining.databinding.BatchManagerFraBinding;
import com.peldevio.wxtraining.databinding.BatchManagerListItemBinding;
import com.peldevio.wxtraining.databinding.BindingTerraceBinding;
import com.peldevio.wxtraining.databinding.BindingTerraceTwoBinding;
import com.peldevio.wxtraining.databinding.CollectDialogBinding;
import com.peldevio.wxtraining.databinding.CommitDialogBinding;
import com.peldevio.wxtraining.databinding.CommonItemPopListBinding;
import com.peldevio.wxtraining.databinding.CourseItemViewBinding;
import com.peldevio.wxtraining.databinding.CurriculumItemBinding;
import com.peldevio.wxtraining.databinding.DialogChildViewIdcardNoBindPhoneBinding;
import com.peldevio.wxtraining.databinding.DialogChildViewNeedPayBinding;
import com.peldevio.wxtraining.databinding.DialogChildViewUpdatePwdSuccessBinding;
import com.peldevio.wxtraining.databinding.DialogSelectTrainOrgBinding;
import com.peldevio.wxtraining.databinding.DownloadDialogBinding;
import com.peldevio.wxtraining.databinding.ErrorDialogBinding;
import com.peldevio.wxtraining.databinding.FragmentAdminStatisticsBinding;
import com.peldevio.wxtraining.databinding.FragmentApplyThemeBinding;
import com.peldevio.wxtraining.databinding.FragmentAuditDetailBinding;
import com.peldevio.wxtraining.databinding.FragmentAuditListBinding;
import com.peldevio.wxtraining.databinding.FragmentBatchHistoryBinding;
import com.peldevio.wxtraining.databinding.FragmentBindPhoneBinding;
import com.peldevio.wxtraining.databinding.FragmentCollectBinding;
import com.peldevio.wxtraining.databinding.FragmentCommonPullListBinding;
import com.peldevio.wxtraining.databinding.FragmentCommonSelectBinding;
import com.peldevio.wxtraining.databinding.FragmentCommonTabLayoutBinding;
import com.peldevio.wxtraining.databinding.FragmentCompleteUserInfoBinding;
import com.peldevio.wxtraining.databinding.FragmentConfirmOrderBinding;
import com.peldevio.wxtraining.databinding.FragmentCurriculumBinding;
import com.peldevio.wxtraining.databinding.FragmentExamGradeBinding;
import com.peldevio.wxtraining.databinding.FragmentFindPwdOneBinding;
import com.peldevio.wxtraining.databinding.FragmentFindPwdThreeBinding;
import com.peldevio.wxtraining.databinding.FragmentFindPwdTwoBinding;
import com.peldevio.wxtraining.databinding.FragmentGradehistoryBinding;
import com.peldevio.wxtraining.databinding.FragmentHomeExerciseBinding;
import com.peldevio.wxtraining.databinding.FragmentHomeStatBinding;
import com.peldevio.wxtraining.databinding.FragmentImitateQuestionBinding;
import com.peldevio.wxtraining.databinding.FragmentJoinEnterpriseBinding;
import com.peldevio.wxtraining.databinding.FragmentLiveDetailBinding;
import com.peldevio.wxtraining.databinding.FragmentOrderListBinding;
import com.peldevio.wxtraining.databinding.FragmentPeopleBinding;
import com.peldevio.wxtraining.databinding.FragmentPersonArchiveBinding;
import com.peldevio.wxtraining.databinding.FragmentPersonListBinding;
import com.peldevio.wxtraining.databinding.FragmentPersonTestBinding;
import com.peldevio.wxtraining.databinding.FragmentPlatformHomeExerciseBinding;
import com.peldevio.wxtraining.databinding.FragmentPlatformImitateQuestionBinding;
import com.peldevio.wxtraining.databinding.FragmentPracticeTestBinding;
import com.peldevio.wxtraining.databinding.FragmentPracticeTestOverBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectArchiveBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectBaseInfoBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectCourseBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectDetailBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectExamBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectGradeBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectPersonBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectProcessBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectrankBinding;
import com.peldevio.wxtraining.databinding.FragmentRegisterBinding;
import com.peldevio.wxtraining.databinding.FragmentSafetyrulePracticeBinding;
import com.peldevio.wxtraining.databinding.FragmentSafetyruleRankBinding;
import com.peldevio.wxtraining.databinding.FragmentSelectCourseBinding;
import com.peldevio.wxtraining.databinding.FragmentSelectPayBinding;
import com.peldevio.wxtraining.databinding.FragmentSelectProjectBinding;
import com.peldevio.wxtraining.databinding.FragmentSelectProvinceCityBinding;
import com.peldevio.wxtraining.databinding.FragmentSpecialBinding;
import com.peldevio.wxtraining.databinding.FragmentTest1Binding;
import com.peldevio.wxtraining.databinding.FragmentTestBinding;
import com.peldevio.wxtraining.databinding.FragmentTrainBinding;
import com.peldevio.wxtraining.databinding.FragmentVisitorChooseTrainOrgBinding;
import com.peldevio.wxtraining.databinding.FragmentVisitorExamBinding;
import com.peldevio.wxtraining.databinding.FragmentVisitorHomeBinding;
import com.peldevio.wxtraining.databinding.FragmentVisitorStudyBinding;
import com.peldevio.wxtraining.databinding.FragmentVisitorTrainListBinding;
import com.peldevio.wxtraining.databinding.FragmentVisitorTrainOrgEnterBinding;
import com.peldevio.wxtraining.databinding.FragmentWorkPageBinding;
import com.peldevio.wxtraining.databinding.FrgametGradorderBinding;
import com.peldevio.wxtraining.databinding.GradeItemBinding;
import com.peldevio.wxtraining.databinding.GradorderItemBinding;
import com.peldevio.wxtraining.databinding.GradviewItemBinding;
import com.peldevio.wxtraining.databinding.HomeDialogBinding;
import com.peldevio.wxtraining.databinding.InputEdittextFragmentBinding;
import com.peldevio.wxtraining.databinding.ItemAddressListBinding;
import com.peldevio.wxtraining.databinding.ItemAuditListBinding;
import com.peldevio.wxtraining.databinding.ItemHomeStatItemBinding;
import com.peldevio.wxtraining.databinding.ItemOrderListBinding;
import com.peldevio.wxtraining.databinding.ItemSelectTrainOrgBinding;
import com.peldevio.wxtraining.databinding.ItemTrainKindBinding;
import com.peldevio.wxtraining.databinding.ItemTrainOrgItemBinding;
import com.peldevio.wxtraining.databinding.ItemWorkPageBinding;
import com.peldevio.wxtraining.databinding.MonitorListFraBinding;
import com.peldevio.wxtraining.databinding.MonitorListItemBinding;
import com.peldevio.wxtraining.databinding.MonitorStudentListFraBinding;
import com.peldevio.wxtraining.databinding.MonitorStudentListItemBinding;
import com.peldevio.wxtraining.databinding.PersonItemViewBinding;
import com.peldevio.wxtraining.databinding.ProjectItemBinding;
import com.peldevio.wxtraining.databinding.ProjectRankItemBinding;
import com.peldevio.wxtraining.databinding.PromptDialogBinding;
import com.peldevio.wxtraining.databinding.RegisterDialogBinding;
import com.peldevio.wxtraining.databinding.RegisterOneBinding;
import com.peldevio.wxtraining.databinding.RegisterTwoBinding;
import com.peldevio.wxtraining.databinding.RoleChooseItemBinding;
import com.peldevio.wxtraining.databinding.RoleSpinnerItemBinding;
import com.peldevio.wxtraining.databinding.SafetyruleRankItemBinding;
import com.peldevio.wxtraining.databinding.SelectCategoryDialogBinding;
import com.peldevio.wxtraining.databinding.SelectCategoryItemBinding;
import com.peldevio.wxtraining.databinding.SelectProjectItemBinding;
import com.peldevio.wxtraining.databinding.SinglelineItemBinding;
import com.peldevio.wxtraining.databinding.StudentExerciseItemBinding;
import com.peldevio.wxtraining.databinding.StudentTrainItemBinding;
import com.peldevio.wxtraining.databinding.StudyRecordFraBinding;
import com.peldevio.wxtraining.databinding.StudyRecordListFraBinding;
import com.peldevio.wxtraining.databinding.StudyRecordListItemBinding;
import com.peldevio.wxtraining.databinding.Table3ItemViewBinding;
import com.peldevio.wxtraining.databinding.Table4ItemViewBinding;
import com.peldevio.wxtraining.databinding.Table5ItemViewBinding;
import com.peldevio.wxtraining.databinding.TrainBatchFragmentBinding;
import com.peldevio.wxtraining.databinding.VediohomeItemBinding;
import com.peldevio.wxtraining.databinding.VideoHomeFragmentBinding;
import com.peldevio.wxtraining.databinding.VideocurselistFragmentBinding;
import com.peldevio.wxtraining.databinding.ViewChoiceItemBinding;
import com.peldevio.wxtraining.databinding.ViewTestNumItemBinding;

/**
 * Package-private, with a public no-argument constructor and no instance fields, so every instance
 * behaves the same. Each lookup depends only on its arguments and, for convertBrIdToString, the
 * static key table in InnerBrLookup. Creating one instance or many makes no difference to the
 * results.
 */
class DataBinderMapper  {
  /**
   * A constant variable: it is static final and initialized with a literal, so any class in
   * android.databinding that reads it gets the value inlined when that class is compiled. Changing
   * it here does not reach such readers until they are compiled again.
   */
  final static int TARGET_MIN_SDK = 14;
  /**
   * There is nothing to set up, so the body is empty. Instances hold no state and can be shared
   * across callers or threads without coordination.
   */
  public DataBinderMapper() {
  }
  /**
   * Creates the binding for a single inflated root view, picking the binding class by layout
   * resource id. Every layout, including those whose binding classes live in the photo-select and
   * video library packages, is switched on its id in com.peldevio.wxtraining.R. The ids must
   * therefore come from that one R class for the cases to match.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Written in exactly one branch of the switch below, either by a bind call or with null in the
    // default branch. Every case, including default, assigns it before leaving, which satisfies
    // Java's definite-assignment rule for the return at the end. A new case that forgot the
    // assignment would stop the method from compiling.
    ViewDataBinding result;
    // Java requires case labels to be constant expressions with no duplicates. This switch
    // therefore compiles only while each R.layout field used is a static final int constant and no
    // two of them share a value. The cases are listed by layout name, which has no effect on
    // matching. Example: passing com.peldevio.wxtraining.R.layout.activity_login enters the first
    // case, and the method returns whatever ActivityLoginBinding.bind gives for the supplied view
    // and component.
    switch(layoutId) {
      // Each branch passes the view and component straight through, unchanged. Only the id picks
      // the binding class and nothing here inspects the view, so the view should be the inflated
      // root of the layout named in the label. Handing one layout's id together with another
      // layout's view still reaches bind, with the wrong hierarchy.
      case com.peldevio.wxtraining.R.layout.activity_login: {
        result = ActivityLoginBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.activity_phone_login: {
        result = ActivityPhoneLoginBinding.bind(view, bindingComponent);
        break;
      }
      // This binding class is imported from the photo-select module's package, yet the label is
      // still the wxtraining R field for activity_preview_picture. The case matches only if the
      // caller's id has the same value as that field, so ids taken from another R class can miss
      // it and fall to default.
      case com.peldevio.wxtraining.R.layout.activity_preview_picture: {
        result = ActivityPreviewPictureBinding.bind(view, bindingComponent);
        break;
      }
      // The second layout bound by a class from the photo-select package. Like the preview picture
      // case above, it relies on the caller passing the wxtraining R value for activity_selector.
      case com.peldevio.wxtraining.R.layout.activity_selector: {
        result = ActivitySelectorBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.activity_web: {
        result = ActivityWebBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.admin_project_item: {
        result = AdminProjectItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.admin_student_item: {
        result = AdminStudentItemBinding.bind(view, bindingComponent);
        break;
      }
      // apply_theme_item and apply_theme_item_pay are separate ids with separate binding classes.
      // Dispatch compares the whole int, so similar names do not matter here. What matters is that
      // the view handed in was inflated from the layout whose id is passed.
      case com.peldevio.wxtraining.R.layout.apply_theme_item: {
        result = ApplyThemeItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.apply_theme_item_pay: {
        result = ApplyThemeItemPayBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.archive_list_fra: {
        result = ArchiveListFraBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.archive_list_item: {
        result = ArchiveListItemBinding.bind(view, bindingComponent);
        break;
      }
      // The four batch layouts occupy consecutive cases. Each maps one id to the class whose name
      // is the layout name in camel case with a Binding suffix, the same naming pattern as the
      // other cases here. A new layout added by hand should follow that pattern so that the import
      // and the case refer to the same class.
      case com.peldevio.wxtraining.R.layout.batch_item: {
        result = BatchItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.batch_manager_detail_or_edit: {
        result = BatchManagerDetailOrEditBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.batch_manager_fra: {
        result = BatchManagerFraBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.batch_manager_list_item: {
        result = BatchManagerListItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.binding_terrace: {
        result = BindingTerraceBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.binding_terrace_two: {
        result = BindingTerraceTwoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.collect_dialog: {
        result = CollectDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.commit_dialog: {
        result = CommitDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.common_item_pop_list: {
        result = CommonItemPopListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.course_item_view: {
        result = CourseItemViewBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.curriculum_item: {
        result = CurriculumItemBinding.bind(view, bindingComponent);
        break;
      }
      // The three dialog_child_view layouts each get their own binding class. Supplying the id of
      // one together with a view inflated from another still reaches bind, because the switch
      // trusts the id alone.
      case com.peldevio.wxtraining.R.layout.dialog_child_view_idcard_no_bind_phone: {
        result = DialogChildViewIdcardNoBindPhoneBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.dialog_child_view_need_pay: {
        result = DialogChildViewNeedPayBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.dialog_child_view_update_pwd_success: {
        result = DialogChildViewUpdatePwdSuccessBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.dialog_select_train_org: {
        result = DialogSelectTrainOrgBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.download_dialog: {
        result = DownloadDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.error_dialog: {
        result = ErrorDialogBinding.bind(view, bindingComponent);
        break;
      }
      // The first layout whose binding class comes from the video library package. The filewebview
      // case that follows uses the same package. Both still key on the wxtraining R id, so
      // removing the videolibrary imports would break compilation of these branches even though
      // their ids live elsewhere.
      case com.peldevio.wxtraining.R.layout.filetablist_fragment: {
        result = FiletablistFragmentBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.filewebview_fragment: {
        result = FilewebviewFragmentBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_admin_statistics: {
        result = FragmentAdminStatisticsBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_apply_theme: {
        result = FragmentApplyThemeBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_audit_detail: {
        result = FragmentAuditDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_audit_list: {
        result = FragmentAuditListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_batch_history: {
        result = FragmentBatchHistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_bind_phone: {
        result = FragmentBindPhoneBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_collect: {
        result = FragmentCollectBinding.bind(view, bindingComponent);
        break;
      }
      // fragment_common_pull_list, fragment_common_select and fragment_common_tab_layout are three
      // distinct ids. Their shared name prefix has no bearing on dispatch, which matches the whole
      // int value.
      case com.peldevio.wxtraining.R.layout.fragment_common_pull_list: {
        result = FragmentCommonPullListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_common_select: {
        result = FragmentCommonSelectBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_common_tab_layout: {
        result = FragmentCommonTabLayoutBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_complete_user_info: {
        result = FragmentCompleteUserInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_confirm_order: {
        result = FragmentConfirmOrderBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_curriculum: {
        result = FragmentCurriculumBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_exam_grade: {
        result = FragmentExamGradeBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_find_pwd_one: {
        result = FragmentFindPwdOneBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_find_pwd_three: {
        result = FragmentFindPwdThreeBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_find_pwd_two: {
        result = FragmentFindPwdTwoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_gradehistory: {
        result = FragmentGradehistoryBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_home_exercise: {
        result = FragmentHomeExerciseBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_home_stat: {
        result = FragmentHomeStatBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_imitate_question: {
        result = FragmentImitateQuestionBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_join_enterprise: {
        result = FragmentJoinEnterpriseBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_live_detail: {
        result = FragmentLiveDetailBinding.bind(view, bindingComponent);
        break;
      }
      // fragment_live_info binds through a class from the video library package, while the
      // fragment_live_detail case just above uses a wxtraining binding class. The import list, not
      // the layout name, decides which package's class each branch calls.
      case com.peldevio.wxtraining.R.layout.fragment_live_info: {
        result = FragmentLiveInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_order_list: {
        result = FragmentOrderListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_people: {
        result = FragmentPeopleBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_person_archive: {
        result = FragmentPersonArchiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_person_list: {
        result = FragmentPersonListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_person_test: {
        result = FragmentPersonTestBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_platform_home_exercise: {
        result = FragmentPlatformHomeExerciseBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_platform_imitate_question: {
        result = FragmentPlatformImitateQuestionBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_practice_test: {
        result = FragmentPracticeTestBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_practice_test_over: {
        result = FragmentPracticeTestOverBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_archive: {
        result = FragmentProjectArchiveBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_base_info: {
        result = FragmentProjectBaseInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_course: {
        result = FragmentProjectCourseBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_detail: {
        result = FragmentProjectDetailBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_exam: {
        result = FragmentProjectExamBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_grade: {
        result = FragmentProjectGradeBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_person: {
        result = FragmentProjectPersonBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_project_process: {
        result = FragmentProjectProcessBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_projectrank: {
        result = FragmentProjectrankBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_register: {
        result = FragmentRegisterBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_safetyrule_practice: {
        result = FragmentSafetyrulePracticeBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_safetyrule_rank: {
        result = FragmentSafetyruleRankBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_select_course: {
        result = FragmentSelectCourseBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_select_pay: {
        result = FragmentSelectPayBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_select_project: {
        result = FragmentSelectProjectBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_select_province_city: {
        result = FragmentSelectProvinceCityBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_special: {
        result = FragmentSpecialBinding.bind(view, bindingComponent);
        break;
      }
      // fragment_test and fragment_test_1, in the next case, are separate ids. The digit in the
      // layout name carries into the class name FragmentTest1Binding, so a similarly numbered new
      // layout should match that conversion in both its import and its case.
      case com.peldevio.wxtraining.R.layout.fragment_test: {
        result = FragmentTestBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_test_1: {
        result = FragmentTest1Binding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_train: {
        result = FragmentTrainBinding.bind(view, bindingComponent);
        break;
      }
      // The three fragment_video cases bind through classes from the video library package. Their
      // labels still come from the wxtraining R class, matching the tag branches in getLayoutId
      // that return those same fields.
      case com.peldevio.wxtraining.R.layout.fragment_video_detail_info: {
        result = FragmentVideoDetailInfoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_video_list: {
        result = FragmentVideoListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_video_tab: {
        result = FragmentVideoTabBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_visitor_choose_train_org: {
        result = FragmentVisitorChooseTrainOrgBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_visitor_exam: {
        result = FragmentVisitorExamBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_visitor_home: {
        result = FragmentVisitorHomeBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_visitor_study: {
        result = FragmentVisitorStudyBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_visitor_train_list: {
        result = FragmentVisitorTrainListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_visitor_train_org_enter: {
        result = FragmentVisitorTrainOrgEnterBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.fragment_work_page: {
        result = FragmentWorkPageBinding.bind(view, bindingComponent);
        break;
      }
      // The layout name frgamet_gradorder and the class FrgametGradorderBinding must stay in step.
      // Renaming the layout changes the R field this case refers to, and the
      // "layout/frgamet_gradorder_0" entry in getLayoutId would need the same change, or that tag
      // would stop resolving.
      case com.peldevio.wxtraining.R.layout.frgamet_gradorder: {
        result = FrgametGradorderBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.grade_item: {
        result = GradeItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.gradorder_item: {
        result = GradorderItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.gradview_item: {
        result = GradviewItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.home_dialog: {
        result = HomeDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.input_edittext_fragment: {
        result = InputEdittextFragmentBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_address_list: {
        result = ItemAddressListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_audit_list: {
        result = ItemAuditListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_home_stat_item: {
        result = ItemHomeStatItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_order_list: {
        result = ItemOrderListBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_select_train_org: {
        result = ItemSelectTrainOrgBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_train_kind: {
        result = ItemTrainKindBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_train_org_item: {
        result = ItemTrainOrgItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.item_work_page: {
        result = ItemWorkPageBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.monitor_list_fra: {
        result = MonitorListFraBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.monitor_list_item: {
        result = MonitorListItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.monitor_student_list_fra: {
        result = MonitorStudentListFraBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.monitor_student_list_item: {
        result = MonitorStudentListItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.person_item_view: {
        result = PersonItemViewBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.project_item: {
        result = ProjectItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.project_rank_item: {
        result = ProjectRankItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.prompt_dialog: {
        result = PromptDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.register_dialog: {
        result = RegisterDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.register_one: {
        result = RegisterOneBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.register_two: {
        result = RegisterTwoBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.role_choose_item: {
        result = RoleChooseItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.role_spinner_item: {
        result = RoleSpinnerItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.safetyrule_rank_item: {
        result = SafetyruleRankItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.select_category_dialog: {
        result = SelectCategoryDialogBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.select_category_item: {
        result = SelectCategoryItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.select_project_item: {
        result = SelectProjectItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.singleline_item: {
        result = SinglelineItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.student_exercise_item: {
        result = StudentExerciseItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.student_train_item: {
        result = StudentTrainItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.study_record_fra: {
        result = StudyRecordFraBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.study_record_list_fra: {
        result = StudyRecordListFraBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.study_record_list_item: {
        result = StudyRecordListItemBinding.bind(view, bindingComponent);
        break;
      }
      // table_3, table_4 and table_5 item views are three separate layouts with separate binding
      // classes. The numeral in each layout name appears unchanged in its class name, as with
      // FragmentTest1Binding.
      case com.peldevio.wxtraining.R.layout.table_3_item_view: {
        result = Table3ItemViewBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.table_4_item_view: {
        result = Table4ItemViewBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.table_5_item_view: {
        result = Table5ItemViewBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.train_batch_fragment: {
        result = TrainBatchFragmentBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.vediohome_item: {
        result = VediohomeItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.video_home_fragment: {
        result = VideoHomeFragmentBinding.bind(view, bindingComponent);
        break;
      }
      // video_info_item is listed among wxtraining layouts by name, but it binds through
      // VideoInfoItemBinding from the video library package, imported at the top.
      case com.peldevio.wxtraining.R.layout.video_info_item: {
        result = VideoInfoItemBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.videocurselist_fragment: {
        result = VideocurselistFragmentBinding.bind(view, bindingComponent);
        break;
      }
      case com.peldevio.wxtraining.R.layout.view_choice_item: {
        result = ViewChoiceItemBinding.bind(view, bindingComponent);
        break;
      }
      // The last explicit case. Adding a new data-bound layout needs an import, a case here and a
      // matching tag branch in getLayoutId. Without them, lookups for that layout end at null and
      // 0.
      case com.peldevio.wxtraining.R.layout.view_test_num_item: {
        result = ViewTestNumItemBinding.bind(view, bindingComponent);
        break;
      }
      // Reached for any id that matches no case, such as a layout without a binding class listed
      // here or an id of another resource type. Returning null rather than throwing leaves it to
      // callers to treat such a layout as having no binding.
      default: {
        result = null;
      }
    }
    // The single exit point. The value is either the result of one bind call or null from the
    // default branch, so callers must check for null before using it.
    return result;
  }
  /**
   * Overload for a layout described by several root views rather than one. It ignores all three
   * arguments and returns null for every input. A caller passing an array therefore gets no
   * binding, even for a layout id that the single-view overload recognizes, such as
   * activity_login.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // No branch inspects the array or the id, so an empty or null views argument also yields null
    // rather than an exception.
    return null;
  }
  /**
   * Resolves a tag string to a layout resource id, with 0 meaning not found. It hashes the tag
   * once, switches on the hash to pick at most one candidate branch, then confirms with equals.
   * Each call therefore costs one hash plus at most one full string comparison, instead of a
   * comparison against every known tag in turn.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 immediately. Without this check, tag.hashCode() below would throw a
    // NullPointerException. A non-null tag of any other content goes through the hash switch.
    if (tag == null) {
      return 0;
    }
    // The Java specification fixes String.hashCode as s[0]*31^(n-1) + ... + s[n-1] in int
    // arithmetic that wraps on overflow. Its value does not vary between JVMs, which is what lets
    // the labels below be written as literals. The wrapping is why the labels spread across both
    // the negative and positive int range.
    final int code = tag.hashCode();
    // The labels are listed in ascending numeric order, which has no effect on matching. Java
    // forbids duplicate labels, so no two listed tags can sit in separate cases under the same
    // hash. A new tag whose hash collided with an existing label would have to share that case
    // through a second equals test.
    switch(code) {
      // A tag reaches this branch only when its hash equals the label. The equals call then rules
      // out any other string that happens to share the hash, since many strings map to one int.
      // The activity_selector id is returned only for the exact text shown, and any other text
      // with this hash breaks out.
      case -2067016549: {
        // Each tag string in this table ends in "_0". A tag for the same layout with any other
        // suffix fails this comparison and, unless some other case claims it, ends at the final
        // return 0.
        if(tag.equals("layout/activity_selector_0")) {
          return com.peldevio.wxtraining.R.layout.activity_selector;
        }
        // A hash match whose text differs is not an error. The break sends it to the shared return
        // 0 after the switch, the same outcome as a hash that matches no label at all.
        break;
      }
      case -2064768725: {
        if(tag.equals("layout/download_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.download_dialog;
        }
        break;
      }
      case -2018286112: {
        if(tag.equals("layout/fragment_project_exam_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_exam;
        }
        break;
      }
      case -2004658056: {
        if(tag.equals("layout/study_record_list_fra_0")) {
          return com.peldevio.wxtraining.R.layout.study_record_list_fra;
        }
        break;
      }
      case -1984493120: {
        if(tag.equals("layout/fragment_select_pay_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_select_pay;
        }
        break;
      }
      case -1940406645: {
        if(tag.equals("layout/fragment_live_detail_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_live_detail;
        }
        break;
      }
      case -1926988974: {
        if(tag.equals("layout/study_record_list_item_0")) {
          return com.peldevio.wxtraining.R.layout.study_record_list_item;
        }
        break;
      }
      case -1840064349: {
        if(tag.equals("layout/course_item_view_0")) {
          return com.peldevio.wxtraining.R.layout.course_item_view;
        }
        break;
      }
      // The longest tag in the table still costs one hash and one equals. Tag length affects how
      // long hashing and comparison take, but not how many branches are tried.
      case -1839816180: {
        if(tag.equals("layout/dialog_child_view_idcard_no_bind_phone_0")) {
          return com.peldevio.wxtraining.R.layout.dialog_child_view_idcard_no_bind_phone;
        }
        break;
      }
      case -1836452552: {
        if(tag.equals("layout/fragment_practice_test_over_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_practice_test_over;
        }
        break;
      }
      case -1829075006: {
        if(tag.equals("layout/singleline_item_0")) {
          return com.peldevio.wxtraining.R.layout.singleline_item;
        }
        break;
      }
      case -1797137040: {
        if(tag.equals("layout/apply_theme_item_0")) {
          return com.peldevio.wxtraining.R.layout.apply_theme_item;
        }
        break;
      }
      case -1791319966: {
        if(tag.equals("layout/student_exercise_item_0")) {
          return com.peldevio.wxtraining.R.layout.student_exercise_item;
        }
        break;
      }
      case -1779237951: {
        if(tag.equals("layout/item_address_list_0")) {
          return com.peldevio.wxtraining.R.layout.item_address_list;
        }
        break;
      }
      case -1755374834: {
        if(tag.equals("layout/filetablist_fragment_0")) {
          return com.peldevio.wxtraining.R.layout.filetablist_fragment;
        }
        break;
      }
      case -1720957391: {
        if(tag.equals("layout/grade_item_0")) {
          return com.peldevio.wxtraining.R.layout.grade_item;
        }
        break;
      }
      case -1704456453: {
        if(tag.equals("layout/monitor_list_item_0")) {
          return com.peldevio.wxtraining.R.layout.monitor_list_item;
        }
        break;
      }
      // A non-null tag for a layout outside this table either misses every label or fails an
      // equals check like this one. The method returns 0 in both cases, so callers cannot tell the
      // two apart.
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return com.peldevio.wxtraining.R.layout.activity_web;
        }
        break;
      }
      case -1590665699: {
        if(tag.equals("layout/fragment_audit_list_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_audit_list;
        }
        break;
      }
      case -1568245375: {
        if(tag.equals("layout/fragment_visitor_train_list_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_visitor_train_list;
        }
        break;
      }
      case -1563052841: {
        if(tag.equals("layout/fragment_common_select_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_common_select;
        }
        break;
      }
      case -1546130363: {
        if(tag.equals("layout/fragment_select_course_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_select_course;
        }
        break;
      }
      case -1534905805: {
        if(tag.equals("layout/monitor_student_list_fra_0")) {
          return com.peldevio.wxtraining.R.layout.monitor_student_list_fra;
        }
        break;
      }
      case -1390830861: {
        if(tag.equals("layout/fragment_person_archive_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_person_archive;
        }
        break;
      }
      case -1364940225: {
        if(tag.equals("layout/fragment_home_exercise_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_home_exercise;
        }
        break;
      }
      case -1351454314: {
        if(tag.equals("layout/fragment_curriculum_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_curriculum;
        }
        break;
      }
      case -1330970694: {
        if(tag.equals("layout/item_audit_list_0")) {
          return com.peldevio.wxtraining.R.layout.item_audit_list;
        }
        break;
      }
      case -1320634051: {
        if(tag.equals("layout/admin_student_item_0")) {
          return com.peldevio.wxtraining.R.layout.admin_student_item;
        }
        break;
      }
      case -1237781240: {
        if(tag.equals("layout/filewebview_fragment_0")) {
          return com.peldevio.wxtraining.R.layout.filewebview_fragment;
        }
        break;
      }
      case -1232037163: {
        if(tag.equals("layout/view_test_num_item_0")) {
          return com.peldevio.wxtraining.R.layout.view_test_num_item;
        }
        break;
      }
      case -1207379307: {
        if(tag.equals("layout/fragment_platform_imitate_question_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_platform_imitate_question;
        }
        break;
      }
      case -1136475125: {
        if(tag.equals("layout/safetyrule_rank_item_0")) {
          return com.peldevio.wxtraining.R.layout.safetyrule_rank_item;
        }
        break;
      }
      case -1128916541: {
        if(tag.equals("layout/frgamet_gradorder_0")) {
          return com.peldevio.wxtraining.R.layout.frgamet_gradorder;
        }
        break;
      }
      case -1103614993: {
        if(tag.equals("layout/fragment_common_tab_layout_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_common_tab_layout;
        }
        break;
      }
      case -1078056801: {
        if(tag.equals("layout/fragment_common_pull_list_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_common_pull_list;
        }
        break;
      }
      case -1073565633: {
        if(tag.equals("layout/fragment_apply_theme_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_apply_theme;
        }
        break;
      }
      case -1039462685: {
        if(tag.equals("layout/curriculum_item_0")) {
          return com.peldevio.wxtraining.R.layout.curriculum_item;
        }
        break;
      }
      case -1023112228: {
        if(tag.equals("layout/select_category_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.select_category_dialog;
        }
        break;
      }
      // Dialog layouts such as home_dialog use the same "layout/" prefix as fragments and list
      // items. The tag carries no type distinction beyond the layout name, so the table is one
      // flat list.
      case -934327244: {
        if(tag.equals("layout/home_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.home_dialog;
        }
        break;
      }
      case -929331114: {
        if(tag.equals("layout/fragment_confirm_order_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_confirm_order;
        }
        break;
      }
      // Layouts whose binding classes come from the video library package, such as
      // fragment_live_info, also resolve to wxtraining R ids. That matches the labels
      // getDataBinder switches on, so the tag-to-id-to-binding chain works for them.
      case -914651672: {
        if(tag.equals("layout/fragment_live_info_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_live_info;
        }
        break;
      }
      case -866570890: {
        if(tag.equals("layout/item_home_stat_item_0")) {
          return com.peldevio.wxtraining.R.layout.item_home_stat_item;
        }
        break;
      }
      case -834355720: {
        if(tag.equals("layout/fragment_project_grade_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_grade;
        }
        break;
      }
      case -795999239: {
        if(tag.equals("layout/fragment_find_pwd_one_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_find_pwd_one;
        }
        break;
      }
      case -791103905: {
        if(tag.equals("layout/fragment_find_pwd_two_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_find_pwd_two;
        }
        break;
      }
      // "layout/fragment_test_0" and "layout/fragment_test_1_0", handled further down, differ only
      // after "fragment_test_". Comparing the full text keeps them apart, so a lookup for one
      // never returns the other's id.
      case -781486163: {
        if(tag.equals("layout/fragment_test_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_test;
        }
        break;
      }
      case -748217218: {
        if(tag.equals("layout/fragment_register_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_register;
        }
        break;
      }
      case -722608404: {
        if(tag.equals("layout/project_rank_item_0")) {
          return com.peldevio.wxtraining.R.layout.project_rank_item;
        }
        break;
      }
      case -681413835: {
        if(tag.equals("layout/dialog_child_view_need_pay_0")) {
          return com.peldevio.wxtraining.R.layout.dialog_child_view_need_pay;
        }
        break;
      }
      case -628331480: {
        if(tag.equals("layout/role_choose_item_0")) {
          return com.peldevio.wxtraining.R.layout.role_choose_item;
        }
        break;
      }
      case -616615905: {
        if(tag.equals("layout/fragment_video_detail_info_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_video_detail_info;
        }
        break;
      }
      case -559137023: {
        if(tag.equals("layout/dialog_child_view_update_pwd_success_0")) {
          return com.peldevio.wxtraining.R.layout.dialog_child_view_update_pwd_success;
        }
        break;
      }
      case -553104676: {
        if(tag.equals("layout/fragment_project_course_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_course;
        }
        break;
      }
      case -547524650: {
        if(tag.equals("layout/fragment_batch_history_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_batch_history;
        }
        break;
      }
      // The photo-select layout tags resolve to ids in the wxtraining R class as well. Those are
      // the same fields getDataBinder uses for ActivityPreviewPictureBinding and
      // ActivitySelectorBinding.
      case -517723571: {
        if(tag.equals("layout/activity_preview_picture_0")) {
          return com.peldevio.wxtraining.R.layout.activity_preview_picture;
        }
        break;
      }
      case -501768004: {
        if(tag.equals("layout/fragment_visitor_train_org_enter_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_visitor_train_org_enter;
        }
        break;
      }
      case -487584422: {
        if(tag.equals("layout/common_item_pop_list_0")) {
          return com.peldevio.wxtraining.R.layout.common_item_pop_list;
        }
        break;
      }
      case -468075343: {
        if(tag.equals("layout/fragment_find_pwd_three_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_find_pwd_three;
        }
        break;
      }
      case -411183886: {
        if(tag.equals("layout/fragment_select_province_city_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_select_province_city;
        }
        break;
      }
      case -371157325: {
        if(tag.equals("layout/collect_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.collect_dialog;
        }
        break;
      }
      case -299371538: {
        if(tag.equals("layout/fragment_admin_statistics_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_admin_statistics;
        }
        break;
      }
      case -298536483: {
        if(tag.equals("layout/fragment_imitate_question_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_imitate_question;
        }
        break;
      }
      case -275582595: {
        if(tag.equals("layout/fragment_video_list_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_video_list;
        }
        break;
      }
      case -249571081: {
        if(tag.equals("layout/monitor_student_list_item_0")) {
          return com.peldevio.wxtraining.R.layout.monitor_student_list_item;
        }
        break;
      }
      case -238271533: {
        if(tag.equals("layout/study_record_fra_0")) {
          return com.peldevio.wxtraining.R.layout.study_record_fra;
        }
        break;
      }
      // Worked flow: "layout/activity_login_0" passes the equals check and yields
      // R.layout.activity_login. Passing that id to getDataBinder with the tagged view then
      // selects the ActivityLoginBinding case.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.peldevio.wxtraining.R.layout.activity_login;
        }
        break;
      }
      case -208606563: {
        if(tag.equals("layout/fragment_practice_test_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_practice_test;
        }
        break;
      }
      case -144536355: {
        if(tag.equals("layout/person_item_view_0")) {
          return com.peldevio.wxtraining.R.layout.person_item_view;
        }
        break;
      }
      case -40097278: {
        if(tag.equals("layout/train_batch_fragment_0")) {
          return com.peldevio.wxtraining.R.layout.train_batch_fragment;
        }
        break;
      }
      // The table_3, table_4 and table_5 tags sit under labels far apart, because a one-character
      // change alters the hash unpredictably. Neighbouring names need not be neighbouring cases,
      // so a new entry belongs wherever its label falls in ascending order.
      case 51169698: {
        if(tag.equals("layout/table_5_item_view_0")) {
          return com.peldevio.wxtraining.R.layout.table_5_item_view;
        }
        break;
      }
      case 55214355: {
        if(tag.equals("layout/fragment_safetyrule_practice_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_safetyrule_practice;
        }
        break;
      }
      case 74675556: {
        if(tag.equals("layout/student_train_item_0")) {
          return com.peldevio.wxtraining.R.layout.student_train_item;
        }
        break;
      }
      case 77433232: {
        if(tag.equals("layout/fragment_audit_detail_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_audit_detail;
        }
        break;
      }
      // "layout/binding_terrace_two_0" and "layout/binding_terrace_0", a few cases below, share a
      // stem. Matching on the full string keeps each tag tied to its own id, whichever order the
      // cases appear in.
      case 166533521: {
        if(tag.equals("layout/binding_terrace_two_0")) {
          return com.peldevio.wxtraining.R.layout.binding_terrace_two;
        }
        break;
      }
      case 178014907: {
        if(tag.equals("layout/fragment_home_stat_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_home_stat;
        }
        break;
      }
      case 179797450: {
        if(tag.equals("layout/batch_manager_fra_0")) {
          return com.peldevio.wxtraining.R.layout.batch_manager_fra;
        }
        break;
      }
      case 199412285: {
        if(tag.equals("layout/fragment_project_base_info_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_base_info;
        }
        break;
      }
      case 226040004: {
        if(tag.equals("layout/binding_terrace_0")) {
          return com.peldevio.wxtraining.R.layout.binding_terrace;
        }
        break;
      }
      case 258416534: {
        if(tag.equals("layout/fragment_project_person_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_person;
        }
        break;
      }
      case 271323520: {
        if(tag.equals("layout/register_one_0")) {
          return com.peldevio.wxtraining.R.layout.register_one;
        }
        break;
      }
      case 276218854: {
        if(tag.equals("layout/register_two_0")) {
          return com.peldevio.wxtraining.R.layout.register_two;
        }
        break;
      }
      case 279263467: {
        if(tag.equals("layout/gradview_item_0")) {
          return com.peldevio.wxtraining.R.layout.gradview_item;
        }
        break;
      }
      case 309867972: {
        if(tag.equals("layout/fragment_work_page_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_work_page;
        }
        break;
      }
      case 322620270: {
        if(tag.equals("layout/role_spinner_item_0")) {
          return com.peldevio.wxtraining.R.layout.role_spinner_item;
        }
        break;
      }
      case 344572705: {
        if(tag.equals("layout/table_4_item_view_0")) {
          return com.peldevio.wxtraining.R.layout.table_4_item_view;
        }
        break;
      }
      case 353476519: {
        if(tag.equals("layout/select_category_item_0")) {
          return com.peldevio.wxtraining.R.layout.select_category_item;
        }
        break;
      }
      case 398537189: {
        if(tag.equals("layout/batch_manager_detail_or_edit_0")) {
          return com.peldevio.wxtraining.R.layout.batch_manager_detail_or_edit;
        }
        break;
      }
      case 509144594: {
        if(tag.equals("layout/fragment_exam_grade_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_exam_grade;
        }
        break;
      }
      case 518707871: {
        if(tag.equals("layout/admin_project_item_0")) {
          return com.peldevio.wxtraining.R.layout.admin_project_item;
        }
        break;
      }
      case 524179043: {
        if(tag.equals("layout/archive_list_item_0")) {
          return com.peldevio.wxtraining.R.layout.archive_list_item;
        }
        break;
      }
      case 534201905: {
        if(tag.equals("layout/fragment_collect_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_collect;
        }
        break;
      }
      // The tag for fragment_test_1 carries two numeric parts, the layout's own "_1" and the
      // trailing "_0". A tag missing either one matches neither this case nor the fragment_test
      // case, and resolves to 0.
      case 611078111: {
        if(tag.equals("layout/fragment_test_1_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_test_1;
        }
        break;
      }
      case 637975712: {
        if(tag.equals("layout/table_3_item_view_0")) {
          return com.peldevio.wxtraining.R.layout.table_3_item_view;
        }
        break;
      }
      case 669945045: {
        if(tag.equals("layout/error_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.error_dialog;
        }
        break;
      }
      case 693632135: {
        if(tag.equals("layout/fragment_platform_home_exercise_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_platform_home_exercise;
        }
        break;
      }
      case 761609034: {
        if(tag.equals("layout/fragment_order_list_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_order_list;
        }
        break;
      }
      case 773467055: {
        if(tag.equals("layout/monitor_list_fra_0")) {
          return com.peldevio.wxtraining.R.layout.monitor_list_fra;
        }
        break;
      }
      case 781523903: {
        if(tag.equals("layout/fragment_visitor_study_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_visitor_study;
        }
        break;
      }
      case 782243037: {
        if(tag.equals("layout/item_train_org_item_0")) {
          return com.peldevio.wxtraining.R.layout.item_train_org_item;
        }
        break;
      }
      case 826904909: {
        if(tag.equals("layout/view_choice_item_0")) {
          return com.peldevio.wxtraining.R.layout.view_choice_item;
        }
        break;
      }
      case 859983250: {
        if(tag.equals("layout/fragment_project_detail_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_detail;
        }
        break;
      }
      case 911307363: {
        if(tag.equals("layout/item_train_kind_0")) {
          return com.peldevio.wxtraining.R.layout.item_train_kind;
        }
        break;
      }
      case 948606415: {
        if(tag.equals("layout/fragment_person_list_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_person_list;
        }
        break;
      }
      case 975597596: {
        if(tag.equals("layout/commit_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.commit_dialog;
        }
        break;
      }
      case 995573582: {
        if(tag.equals("layout/vediohome_item_0")) {
          return com.peldevio.wxtraining.R.layout.vediohome_item;
        }
        break;
      }
      case 1004148136: {
        if(tag.equals("layout/gradorder_item_0")) {
          return com.peldevio.wxtraining.R.layout.gradorder_item;
        }
        break;
      }
      case 1011001399: {
        if(tag.equals("layout/fragment_complete_user_info_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_complete_user_info;
        }
        break;
      }
      case 1021304039: {
        if(tag.equals("layout/item_order_list_0")) {
          return com.peldevio.wxtraining.R.layout.item_order_list;
        }
        break;
      }
      case 1097355119: {
        if(tag.equals("layout/project_item_0")) {
          return com.peldevio.wxtraining.R.layout.project_item;
        }
        break;
      }
      case 1103425949: {
        if(tag.equals("layout/fragment_join_enterprise_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_join_enterprise;
        }
        break;
      }
      case 1141762957: {
        if(tag.equals("layout/dialog_select_train_org_0")) {
          return com.peldevio.wxtraining.R.layout.dialog_select_train_org;
        }
        break;
      }
      case 1145308776: {
        if(tag.equals("layout/select_project_item_0")) {
          return com.peldevio.wxtraining.R.layout.select_project_item;
        }
        break;
      }
      case 1149529223: {
        if(tag.equals("layout/item_work_page_0")) {
          return com.peldevio.wxtraining.R.layout.item_work_page;
        }
        break;
      }
      case 1150571102: {
        if(tag.equals("layout/activity_phone_login_0")) {
          return com.peldevio.wxtraining.R.layout.activity_phone_login;
        }
        break;
      }
      case 1173945539: {
        if(tag.equals("layout/fragment_person_test_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_person_test;
        }
        break;
      }
      case 1196819491: {
        if(tag.equals("layout/fragment_project_archive_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_archive;
        }
        break;
      }
      case 1248903281: {
        if(tag.equals("layout/fragment_select_project_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_select_project;
        }
        break;
      }
      case 1250917888: {
        if(tag.equals("layout/fragment_special_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_special;
        }
        break;
      }
      case 1258409991: {
        if(tag.equals("layout/fragment_bind_phone_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_bind_phone;
        }
        break;
      }
      case 1261000519: {
        if(tag.equals("layout/archive_list_fra_0")) {
          return com.peldevio.wxtraining.R.layout.archive_list_fra;
        }
        break;
      }
      case 1332937036: {
        if(tag.equals("layout/video_info_item_0")) {
          return com.peldevio.wxtraining.R.layout.video_info_item;
        }
        break;
      }
      case 1339170758: {
        if(tag.equals("layout/videocurselist_fragment_0")) {
          return com.peldevio.wxtraining.R.layout.videocurselist_fragment;
        }
        break;
      }
      case 1419159918: {
        if(tag.equals("layout/batch_item_0")) {
          return com.peldevio.wxtraining.R.layout.batch_item;
        }
        break;
      }
      case 1461985289: {
        if(tag.equals("layout/batch_manager_list_item_0")) {
          return com.peldevio.wxtraining.R.layout.batch_manager_list_item;
        }
        break;
      }
      case 1469822776: {
        if(tag.equals("layout/fragment_gradehistory_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_gradehistory;
        }
        break;
      }
      case 1588455074: {
        if(tag.equals("layout/item_select_train_org_0")) {
          return com.peldevio.wxtraining.R.layout.item_select_train_org;
        }
        break;
      }
      case 1596662415: {
        if(tag.equals("layout/prompt_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.prompt_dialog;
        }
        break;
      }
      case 1721790988: {
        if(tag.equals("layout/fragment_projectrank_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_projectrank;
        }
        break;
      }
      case 1768000144: {
        if(tag.equals("layout/fragment_project_process_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_project_process;
        }
        break;
      }
      case 1771290744: {
        if(tag.equals("layout/video_home_fragment_0")) {
          return com.peldevio.wxtraining.R.layout.video_home_fragment;
        }
        break;
      }
      case 1799358360: {
        if(tag.equals("layout/fragment_video_tab_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_video_tab;
        }
        break;
      }
      case 1844265707: {
        if(tag.equals("layout/fragment_visitor_exam_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_visitor_exam;
        }
        break;
      }
      case 1858499183: {
        if(tag.equals("layout/input_edittext_fragment_0")) {
          return com.peldevio.wxtraining.R.layout.input_edittext_fragment;
        }
        break;
      }
      // "layout/apply_theme_item_pay_0" and "layout/apply_theme_item_0", near the start of the
      // switch, resolve to different ids. An equals on the full tag, not a prefix test, keeps the
      // shorter name from claiming the longer one.
      case 1888055193: {
        if(tag.equals("layout/apply_theme_item_pay_0")) {
          return com.peldevio.wxtraining.R.layout.apply_theme_item_pay;
        }
        break;
      }
      case 1890272465: {
        if(tag.equals("layout/fragment_visitor_choose_train_org_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_visitor_choose_train_org;
        }
        break;
      }
      case 1898976527: {
        if(tag.equals("layout/fragment_train_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_train;
        }
        break;
      }
      case 1922191275: {
        if(tag.equals("layout/fragment_visitor_home_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_visitor_home;
        }
        break;
      }
      case 1931372912: {
        if(tag.equals("layout/register_dialog_0")) {
          return com.peldevio.wxtraining.R.layout.register_dialog;
        }
        break;
      }
      case 2039799620: {
        if(tag.equals("layout/fragment_safetyrule_rank_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_safetyrule_rank;
        }
        break;
      }
      // The last and largest label. A tag whose hash matches no label skips every equals call and
      // goes straight to return 0, so most unknown tags cost only the hash.
      case 2111997930: {
        if(tag.equals("layout/fragment_people_0")) {
          return com.peldevio.wxtraining.R.layout.fragment_people;
        }
        break;
      }
    }
    // Reached when the hash matches no label or the text failed its equals check. 0 is the same
    // not-found value returned for a null tag, so callers should test for it before passing the
    // result to getDataBinder.
    return 0;
  }
  /**
   * Maps a binding-variable index to its name by direct array access. Index 0 is "_all" and the
   * remaining names follow in alphabetical order. Worked examples: 10 gives "name", 13 gives
   * "selectType", and 19 gives "videoInfo".
   */
  String convertBrIdToString(int id) {
    // Guards both ends of the array. A negative id, or one at or past the array length, returns
    // null instead of throwing ArrayIndexOutOfBoundsException. With 20 keys, valid ids run from 0
    // through 19, and both 20 and -1 give null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The first read of InnerBrLookup.sKeys triggers that class's initialization, which builds the
    // array. Later calls reuse the same array and return its element directly.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holder class for the key table. The JVM initializes a nested static class on its first use, so
   * the array is built when convertBrIdToString first reads it rather than when DataBinderMapper
   * loads. The JVM also makes class initialization thread-safe.
   */
  private static class InnerBrLookup {
    /**
     * Ids are positions in this array, so inserting a name anywhere but the end shifts every later
     * id. For example, adding a key just before "name" would make id 10 return the new key and
     * move "name" to 11, which would break any caller still using the old numbers.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"archive"
      ,"course"
      ,"detail"
      ,"fragment"
      ,"info"
      ,"isCommit"
      ,"isError"
      ,"isFirstCheck"
      ,"isGet"
      ,"name"
      ,"person"
      ,"project"
      ,"selectType"
      ,"showExtra"
      ,"tel"
      ,"testDetail"
      ,"title"
      ,"videoCourse"
      ,"videoInfo"};
  }
}
