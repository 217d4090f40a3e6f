/*
 * Turns Android layout resource ids and view tags into the binding objects for this app's 54
 * data-bound layouts. A static SparseIntArray first maps each R.layout id to a local number from 1
 * to 54. getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string (or its "layout-land" form for three layouts) and builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to an R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString names bindable property ids through InnerBrLookup.
 * All three tables are filled once in static initializers and only read by these methods, and
 * collectDependencies supplies the androidx base adapters mapper as the one dependency.
 */
package com.elbelix.apps.agility3d;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelix.apps.agility3d.databinding.ActivityCoursesBindingImpl;
import com.elbelix.apps.agility3d.databinding.ActivityCreateCourseBindingImpl;
import com.elbelix.apps.agility3d.databinding.ActivityOnboardingBindingImpl;
import com.elbelix.apps.agility3d.databinding.ActivityPurchaseBindingImpl;
import com.elbelix.apps.agility3d.databinding.ActivityUserProfileBindingImpl;
import com.elbelix.apps.agility3d.databinding.EditCourseBottomBarBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentAddObstacleBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentAddSegmentBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentBaseCommunityBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentBaseHomeBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentCommunityCourseDetailsBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentCommunityCoursesBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentCourseDetailsBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentCourseEditBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentCourseNewBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentCoursePreviewBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentDeleteObstacleNumbersBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEditAddNoteBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEditAuthorBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEditDifficultyBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEditNameBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEditSizeBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEmailSentBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentEmailSentBindingLandImpl;
import com.elbelix.apps.agility3d.databinding.FragmentInsertEmailBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentInsertEmailBindingLandImpl;
import com.elbelix.apps.agility3d.databinding.FragmentJoinCommunityBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentJoinCommunityBindingLandImpl;
import com.elbelix.apps.agility3d.databinding.FragmentOnboardingPageBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentSegmentDetailsBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentSegmentSimulationBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentSelectCourseBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentShareInCommunityBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentSignInBindingImpl;
import com.elbelix.apps.agility3d.databinding.FragmentUserProfileBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemAddNoteDetailBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemCategoryHeaderBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemCreateSegmentDetailBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemInfoDetailBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemNoteDetailBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemObstacleBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemObstacleNumberBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemObstaclesDetailBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemPurchaseBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailsAddNoteBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailsNoteBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemSegmentDetailsObstacleBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemSelectCommunityCourseBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemSelectCourseBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemShareInCommunityBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemShareViaLinkBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemUserProfileActionBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemUserProfileHeaderBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemUserProfileInfoBindingImpl;
import com.elbelix.apps.agility3d.databinding.ItemUserProfileSocialBindingImpl;
import com.elbelix.apps.agility3d.databinding.StepperBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every lookup goes through the static tables below, so any number of
 * instances behave alike and share the same data. Unknown layout ids, tags and property ids
 * produce null or 0 rather than an exception. The explicit throws are reserved for a known layout
 * id whose root tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of these layouts". Each constant must stay unique
   * and positive and must agree with its entry in the static block and its case in the switch.
   * Otherwise a layout would get the wrong binding class or none at all.
   */
  private static final int LAYOUT_ACTIVITYCOURSES = 1;

  private static final int LAYOUT_ACTIVITYCREATECOURSE = 2;

  private static final int LAYOUT_ACTIVITYONBOARDING = 3;

  private static final int LAYOUT_ACTIVITYPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 5;

  /**
   * The numbering follows the alphabetical order of the layout file names, which is why this
   * bottom bar sits between the activity group (1 to 5) and the fragment group (7 to 32). Only
   * uniqueness matters; the order carries no meaning for the lookups.
   */
  private static final int LAYOUT_EDITCOURSEBOTTOMBAR = 6;

  private static final int LAYOUT_FRAGMENTADDOBSTACLE = 7;

  private static final int LAYOUT_FRAGMENTADDSEGMENT = 8;

  private static final int LAYOUT_FRAGMENTBASECOMMUNITY = 9;

  private static final int LAYOUT_FRAGMENTBASEHOME = 10;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCOURSEDETAILS = 11;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCOURSES = 12;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILS = 13;

  private static final int LAYOUT_FRAGMENTCOURSEEDIT = 14;

  private static final int LAYOUT_FRAGMENTCOURSENEW = 15;

  private static final int LAYOUT_FRAGMENTCOURSEPREVIEW = 16;

  private static final int LAYOUT_FRAGMENTDELETEOBSTACLENUMBERS = 17;

  private static final int LAYOUT_FRAGMENTEDITADDNOTE = 18;

  private static final int LAYOUT_FRAGMENTEDITAUTHOR = 19;

  private static final int LAYOUT_FRAGMENTEDITDIFFICULTY = 20;

  private static final int LAYOUT_FRAGMENTEDITNAME = 21;

  private static final int LAYOUT_FRAGMENTEDITSIZE = 22;

  /**
   * This one number stands for both the default and the landscape file of fragment_email_sent. The
   * two are told apart later by the view tag, not by a separate constant, and the same holds for
   * 24 and 25.
   */
  private static final int LAYOUT_FRAGMENTEMAILSENT = 23;

  private static final int LAYOUT_FRAGMENTINSERTEMAIL = 24;

  private static final int LAYOUT_FRAGMENTJOINCOMMUNITY = 25;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 26;

  private static final int LAYOUT_FRAGMENTSEGMENTDETAILS = 27;

  private static final int LAYOUT_FRAGMENTSEGMENTSIMULATION = 28;

  private static final int LAYOUT_FRAGMENTSELECTCOURSE = 29;

  private static final int LAYOUT_FRAGMENTSHAREINCOMMUNITY = 30;

  private static final int LAYOUT_FRAGMENTSIGNIN = 31;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 32;

  /**
   * Item layouts run from 33 to 53, still in alphabetical order of file name.
   */
  private static final int LAYOUT_ITEMADDNOTEDETAIL = 33;

  private static final int LAYOUT_ITEMCATEGORYHEADER = 34;

  private static final int LAYOUT_ITEMCREATESEGMENTDETAIL = 35;

  private static final int LAYOUT_ITEMINFODETAIL = 36;

  private static final int LAYOUT_ITEMNOTEDETAIL = 37;

  private static final int LAYOUT_ITEMOBSTACLE = 38;

  private static final int LAYOUT_ITEMOBSTACLENUMBER = 39;

  private static final int LAYOUT_ITEMOBSTACLESDETAIL = 40;

  private static final int LAYOUT_ITEMPURCHASE = 41;

  private static final int LAYOUT_ITEMSEGMENTDETAIL = 42;

  private static final int LAYOUT_ITEMSEGMENTDETAILSADDNOTE = 43;

  private static final int LAYOUT_ITEMSEGMENTDETAILSNOTE = 44;

  private static final int LAYOUT_ITEMSEGMENTDETAILSOBSTACLE = 45;

  private static final int LAYOUT_ITEMSELECTCOMMUNITYCOURSE = 46;

  private static final int LAYOUT_ITEMSELECTCOURSE = 47;

  private static final int LAYOUT_ITEMSHAREINCOMMUNITY = 48;

  private static final int LAYOUT_ITEMSHAREVIALINK = 49;

  private static final int LAYOUT_ITEMUSERPROFILEACTION = 50;

  private static final int LAYOUT_ITEMUSERPROFILEHEADER = 51;

  private static final int LAYOUT_ITEMUSERPROFILEINFO = 52;

  private static final int LAYOUT_ITEMUSERPROFILESOCIAL = 53;

  /**
   * 54 is the highest number and matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP. A
   * further layout would take 55 and need a table entry, a switch case and a tag key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_STEPPER = 54;

  /**
   * Keyed by R.layout resource id, valued by the local number above. It is static and is filled by
   * the static block at class initialisation, so it is complete before any method here reads it. A
   * missing key reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // One put per layout, 54 in all. For example R.layout.activity_courses maps to 1 and
    // R.layout.stepper to 54.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses, LAYOUT_ACTIVITYCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_course, LAYOUT_ACTIVITYCREATECOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_course_bottom_bar, LAYOUT_EDITCOURSEBOTTOMBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_obstacle, LAYOUT_FRAGMENTADDOBSTACLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_segment, LAYOUT_FRAGMENTADDSEGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_community, LAYOUT_FRAGMENTBASECOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_home, LAYOUT_FRAGMENTBASEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_course_details, LAYOUT_FRAGMENTCOMMUNITYCOURSEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_courses, LAYOUT_FRAGMENTCOMMUNITYCOURSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_details, LAYOUT_FRAGMENTCOURSEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_edit, LAYOUT_FRAGMENTCOURSEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_new, LAYOUT_FRAGMENTCOURSENEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_preview, LAYOUT_FRAGMENTCOURSEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_obstacle_numbers, LAYOUT_FRAGMENTDELETEOBSTACLENUMBERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_add_note, LAYOUT_FRAGMENTEDITADDNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_author, LAYOUT_FRAGMENTEDITAUTHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_difficulty, LAYOUT_FRAGMENTEDITDIFFICULTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_name, LAYOUT_FRAGMENTEDITNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_size, LAYOUT_FRAGMENTEDITSIZE);
        // fragment_email_sent, fragment_insert_email and fragment_join_community each get a single
        // entry here although two tag forms exist. Both forms share one resource id and so reach
        // the same case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_sent, LAYOUT_FRAGMENTEMAILSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insert_email, LAYOUT_FRAGMENTINSERTEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_community, LAYOUT_FRAGMENTJOINCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_segment_details, LAYOUT_FRAGMENTSEGMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_segment_simulation, LAYOUT_FRAGMENTSEGMENTSIMULATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_course, LAYOUT_FRAGMENTSELECTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_in_community, LAYOUT_FRAGMENTSHAREINCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_note_detail, LAYOUT_ITEMADDNOTEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header, LAYOUT_ITEMCATEGORYHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_segment_detail, LAYOUT_ITEMCREATESEGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_detail, LAYOUT_ITEMINFODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note_detail, LAYOUT_ITEMNOTEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obstacle, LAYOUT_ITEMOBSTACLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obstacle_number, LAYOUT_ITEMOBSTACLENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_obstacles_detail, LAYOUT_ITEMOBSTACLESDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase, LAYOUT_ITEMPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment_detail, LAYOUT_ITEMSEGMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment_details_add_note, LAYOUT_ITEMSEGMENTDETAILSADDNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment_details_note, LAYOUT_ITEMSEGMENTDETAILSNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_segment_details_obstacle, LAYOUT_ITEMSEGMENTDETAILSOBSTACLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_community_course, LAYOUT_ITEMSELECTCOMMUNITYCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_course, LAYOUT_ITEMSELECTCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_in_community, LAYOUT_ITEMSHAREINCOMMUNITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_via_link, LAYOUT_ITEMSHAREVIALINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_action, LAYOUT_ITEMUSERPROFILEACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_header, LAYOUT_ITEMUSERPROFILEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_info, LAYOUT_ITEMUSERPROFILEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_social, LAYOUT_ITEMUSERPROFILESOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper, LAYOUT_STEPPER);
      }

  /**
   * Builds the binding for a single-root view inflated from layoutId. The id is first narrowed to
   * a local number, and an unknown id returns null at once without reading the view. For a known
   * id the root tag must equal the exact string expected for that layout, and each successful call
   * constructs a new binding object over the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any id not put in the static block, so such ids skip the
    // whole block and fall to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Mapped ids always give 1 to 54, so this test is the membership check.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so for unknown ids the view is never
      // touched. For known ids a null view would throw a NullPointerException here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a variant, so this is a
        // hard error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case puts the literal on the left of equals. A tag that is not a String, or a String
      // with any other text, fails the comparison and reaches that case's
      // IllegalArgumentException, whose message names the layout and appends the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOURSES: {
          // Example: a view inflated from activity_courses carries "layout/activity_courses_0".
          // Its layoutId maps to 1, this test passes and an ActivityCoursesBindingImpl is
          // returned. Any other string, even one differing only in the "_0" suffix, fails and
          // throws below.
          if ("layout/activity_courses_0".equals(tag)) {
            return new ActivityCoursesBindingImpl(component, view);
          }
          // The tag is joined into the message by string concatenation, so a non-String tag shows
          // up through its toString.
          throw new IllegalArgumentException("The tag for activity_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOURSE: {
          if ("layout/activity_create_course_0".equals(tag)) {
            return new ActivityCreateCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        // Like every single-variant case, this accepts exactly one tag string.
        case  LAYOUT_EDITCOURSEBOTTOMBAR: {
          if ("layout/edit_course_bottom_bar_0".equals(tag)) {
            return new EditCourseBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_course_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOBSTACLE: {
          if ("layout/fragment_add_obstacle_0".equals(tag)) {
            return new FragmentAddObstacleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_obstacle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSEGMENT: {
          if ("layout/fragment_add_segment_0".equals(tag)) {
            return new FragmentAddSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECOMMUNITY: {
          if ("layout/fragment_base_community_0".equals(tag)) {
            return new FragmentBaseCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEHOME: {
          if ("layout/fragment_base_home_0".equals(tag)) {
            return new FragmentBaseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYCOURSEDETAILS: {
          if ("layout/fragment_community_course_details_0".equals(tag)) {
            return new FragmentCommunityCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYCOURSES: {
          if ("layout/fragment_community_courses_0".equals(tag)) {
            return new FragmentCommunityCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILS: {
          if ("layout/fragment_course_details_0".equals(tag)) {
            return new FragmentCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEEDIT: {
          if ("layout/fragment_course_edit_0".equals(tag)) {
            return new FragmentCourseEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSENEW: {
          if ("layout/fragment_course_new_0".equals(tag)) {
            return new FragmentCourseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPREVIEW: {
          if ("layout/fragment_course_preview_0".equals(tag)) {
            return new FragmentCoursePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEOBSTACLENUMBERS: {
          if ("layout/fragment_delete_obstacle_numbers_0".equals(tag)) {
            return new FragmentDeleteObstacleNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_obstacle_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITADDNOTE: {
          if ("layout/fragment_edit_add_note_0".equals(tag)) {
            return new FragmentEditAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITAUTHOR: {
          if ("layout/fragment_edit_author_0".equals(tag)) {
            return new FragmentEditAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_author is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITDIFFICULTY: {
          if ("layout/fragment_edit_difficulty_0".equals(tag)) {
            return new FragmentEditDifficultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_difficulty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITNAME: {
          if ("layout/fragment_edit_name_0".equals(tag)) {
            return new FragmentEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSIZE: {
          if ("layout/fragment_edit_size_0".equals(tag)) {
            return new FragmentEditSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_size is invalid. Received: " + tag);
        }
        // fragment_email_sent is the first of three layouts with two accepted tags, one for the
        // default folder and one for the landscape folder. Both resolve to the same local number,
        // and the tag alone decides which binding class is built.
        case  LAYOUT_FRAGMENTEMAILSENT: {
          if ("layout/fragment_email_sent_0".equals(tag)) {
            return new FragmentEmailSentBindingImpl(component, view);
          }
          // Example: in landscape the root is tagged "layout-land/fragment_email_sent_0". The
          // first test fails, this one passes and FragmentEmailSentBindingLandImpl is returned.
          // The two tests exclude each other, so their order does not change the result.
          if ("layout-land/fragment_email_sent_0".equals(tag)) {
            return new FragmentEmailSentBindingLandImpl(component, view);
          }
          // Reached only when the tag matches neither folder form.
          throw new IllegalArgumentException("The tag for fragment_email_sent is invalid. Received: " + tag);
        }
        // Same two-variant pattern: the default tag gives FragmentInsertEmailBindingImpl and the
        // landscape tag gives FragmentInsertEmailBindingLandImpl.
        case  LAYOUT_FRAGMENTINSERTEMAIL: {
          if ("layout/fragment_insert_email_0".equals(tag)) {
            return new FragmentInsertEmailBindingImpl(component, view);
          }
          if ("layout-land/fragment_insert_email_0".equals(tag)) {
            return new FragmentInsertEmailBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_email is invalid. Received: " + tag);
        }
        // Third and last layout with a landscape variant. Adding another would need a second
        // equals test like this one plus a matching key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTJOINCOMMUNITY: {
          if ("layout/fragment_join_community_0".equals(tag)) {
            return new FragmentJoinCommunityBindingImpl(component, view);
          }
          if ("layout-land/fragment_join_community_0".equals(tag)) {
            return new FragmentJoinCommunityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENTDETAILS: {
          if ("layout/fragment_segment_details_0".equals(tag)) {
            return new FragmentSegmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENTSIMULATION: {
          if ("layout/fragment_segment_simulation_0".equals(tag)) {
            return new FragmentSegmentSimulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segment_simulation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCOURSE: {
          if ("layout/fragment_select_course_0".equals(tag)) {
            return new FragmentSelectCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREINCOMMUNITY: {
          if ("layout/fragment_share_in_community_0".equals(tag)) {
            return new FragmentShareInCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_in_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDNOTEDETAIL: {
          if ("layout/item_add_note_detail_0".equals(tag)) {
            return new ItemAddNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHEADER: {
          if ("layout/item_category_header_0".equals(tag)) {
            return new ItemCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATESEGMENTDETAIL: {
          if ("layout/item_create_segment_detail_0".equals(tag)) {
            return new ItemCreateSegmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_segment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFODETAIL: {
          if ("layout/item_info_detail_0".equals(tag)) {
            return new ItemInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTEDETAIL: {
          if ("layout/item_note_detail_0".equals(tag)) {
            return new ItemNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSTACLE: {
          if ("layout/item_obstacle_0".equals(tag)) {
            return new ItemObstacleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obstacle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSTACLENUMBER: {
          if ("layout/item_obstacle_number_0".equals(tag)) {
            return new ItemObstacleNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obstacle_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOBSTACLESDETAIL: {
          if ("layout/item_obstacles_detail_0".equals(tag)) {
            return new ItemObstaclesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_obstacles_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASE: {
          if ("layout/item_purchase_0".equals(tag)) {
            return new ItemPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEGMENTDETAIL: {
          if ("layout/item_segment_detail_0".equals(tag)) {
            return new ItemSegmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_segment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEGMENTDETAILSADDNOTE: {
          if ("layout/item_segment_details_add_note_0".equals(tag)) {
            return new ItemSegmentDetailsAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_segment_details_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEGMENTDETAILSNOTE: {
          if ("layout/item_segment_details_note_0".equals(tag)) {
            return new ItemSegmentDetailsNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_segment_details_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEGMENTDETAILSOBSTACLE: {
          if ("layout/item_segment_details_obstacle_0".equals(tag)) {
            return new ItemSegmentDetailsObstacleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_segment_details_obstacle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMMUNITYCOURSE: {
          if ("layout/item_select_community_course_0".equals(tag)) {
            return new ItemSelectCommunityCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_community_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOURSE: {
          if ("layout/item_select_course_0".equals(tag)) {
            return new ItemSelectCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREINCOMMUNITY: {
          if ("layout/item_share_in_community_0".equals(tag)) {
            return new ItemShareInCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_in_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREVIALINK: {
          if ("layout/item_share_via_link_0".equals(tag)) {
            return new ItemShareViaLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_via_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROFILEACTION: {
          if ("layout/item_user_profile_action_0".equals(tag)) {
            return new ItemUserProfileActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_profile_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROFILEHEADER: {
          if ("layout/item_user_profile_header_0".equals(tag)) {
            return new ItemUserProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROFILEINFO: {
          if ("layout/item_user_profile_info_0".equals(tag)) {
            return new ItemUserProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROFILESOCIAL: {
          if ("layout/item_user_profile_social_0".equals(tag)) {
            return new ItemUserProfileSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_profile_social is invalid. Received: " + tag);
        }
        // Highest local number, 54. Every number from 1 to 54 has a case, and each case returns or
        // throws, so control never leaves the switch normally.
        case  LAYOUT_STEPPER: {
          if ("layout/stepper_0".equals(tag)) {
            return new StepperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stepper is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws. Layouts this mapper does not own therefore get null rather than an
    // exception.
    return null;
  }

  /**
   * Overload for bindings that span several root views. A null or empty array returns null before
   * any lookup. For a known id only the first view's tag is examined, and it must be non-null. The
   * switch holds no cases, so every path that passes the tag check ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for an empty array first keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException. Null and empty arrays both yield null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the id is not one of the 54 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other roots are not read here. A null first element would
      // throw a NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so a known id with a non-null tag falls through
      // to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Looks a tag string up in InnerLayoutIdLookup and returns its R.layout id, or 0 when the tag is
   * null or absent. Both folder forms of a two-variant layout map to the same id:
   * "layout/fragment_insert_email_0" and "layout-land/fragment_insert_email_0" each return
   * R.layout.fragment_insert_email.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer stays boxed so a missing key, which comes back as null, can be turned into 0.
    // Unboxing that null directly would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name via InnerBrLookup. Ids 0 to 12 are known, so 12
   * gives "viewModel" and 1 gives "clickListener". SparseArray.get returns null for any other id,
   * and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray accepts any int key, negatives included, so no range check is needed before the
    // lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a newly constructed androidx base
   * adapters mapper. Changes a caller makes to the list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of bindable property names indexed by numeric id. Its 13 entries fill ids 0 to 12 with
   * no gaps, and after "_all" at 0 the names run in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 13 equals the number of puts. The array is static, filled once at
     * class initialisation, and only read by convertBrIdToString in this class.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "courseItemData");
      sKeys.put(3, "detailsItemData");
      sKeys.put(4, "headerTitle");
      sKeys.put(5, "itemData");
      sKeys.put(6, "numberItemData");
      sKeys.put(7, "obstacleItemData");
      sKeys.put(8, "purchaseItemData");
      sKeys.put(9, "segmentItemData");
      sKeys.put(10, "userItemData");
      sKeys.put(11, "userProfileItemData");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Reverse of the tag tests in getDataBinder: it maps a tag string to an R.layout id. It holds 57
   * keys, one per layout plus an extra landscape key for fragment_email_sent,
   * fragment_insert_email and fragment_join_community. That is three more entries than
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 57 is the key count, and getLayoutId is the only reader in this
     * class.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is exactly the string getDataBinder compares against for the same layout.
      // Renaming a layout file means changing the key here, the literal in the switch and the
      // entry in the static block together.
      sKeys.put("layout/activity_courses_0", com.elbelix.apps.agility3d.R.layout.activity_courses);
      sKeys.put("layout/activity_create_course_0", com.elbelix.apps.agility3d.R.layout.activity_create_course);
      sKeys.put("layout/activity_onboarding_0", com.elbelix.apps.agility3d.R.layout.activity_onboarding);
      sKeys.put("layout/activity_purchase_0", com.elbelix.apps.agility3d.R.layout.activity_purchase);
      sKeys.put("layout/activity_user_profile_0", com.elbelix.apps.agility3d.R.layout.activity_user_profile);
      sKeys.put("layout/edit_course_bottom_bar_0", com.elbelix.apps.agility3d.R.layout.edit_course_bottom_bar);
      sKeys.put("layout/fragment_add_obstacle_0", com.elbelix.apps.agility3d.R.layout.fragment_add_obstacle);
      sKeys.put("layout/fragment_add_segment_0", com.elbelix.apps.agility3d.R.layout.fragment_add_segment);
      sKeys.put("layout/fragment_base_community_0", com.elbelix.apps.agility3d.R.layout.fragment_base_community);
      sKeys.put("layout/fragment_base_home_0", com.elbelix.apps.agility3d.R.layout.fragment_base_home);
      sKeys.put("layout/fragment_community_course_details_0", com.elbelix.apps.agility3d.R.layout.fragment_community_course_details);
      sKeys.put("layout/fragment_community_courses_0", com.elbelix.apps.agility3d.R.layout.fragment_community_courses);
      sKeys.put("layout/fragment_course_details_0", com.elbelix.apps.agility3d.R.layout.fragment_course_details);
      sKeys.put("layout/fragment_course_edit_0", com.elbelix.apps.agility3d.R.layout.fragment_course_edit);
      sKeys.put("layout/fragment_course_new_0", com.elbelix.apps.agility3d.R.layout.fragment_course_new);
      sKeys.put("layout/fragment_course_preview_0", com.elbelix.apps.agility3d.R.layout.fragment_course_preview);
      sKeys.put("layout/fragment_delete_obstacle_numbers_0", com.elbelix.apps.agility3d.R.layout.fragment_delete_obstacle_numbers);
      sKeys.put("layout/fragment_edit_add_note_0", com.elbelix.apps.agility3d.R.layout.fragment_edit_add_note);
      sKeys.put("layout/fragment_edit_author_0", com.elbelix.apps.agility3d.R.layout.fragment_edit_author);
      sKeys.put("layout/fragment_edit_difficulty_0", com.elbelix.apps.agility3d.R.layout.fragment_edit_difficulty);
      sKeys.put("layout/fragment_edit_name_0", com.elbelix.apps.agility3d.R.layout.fragment_edit_name);
      sKeys.put("layout/fragment_edit_size_0", com.elbelix.apps.agility3d.R.layout.fragment_edit_size);
      sKeys.put("layout/fragment_email_sent_0", com.elbelix.apps.agility3d.R.layout.fragment_email_sent);
      // Landscape key for the same resource as the line above; both tags return
      // R.layout.fragment_email_sent. getLayoutId therefore cannot tell the two variants apart;
      // only getDataBinder does, through the tag.
      sKeys.put("layout-land/fragment_email_sent_0", com.elbelix.apps.agility3d.R.layout.fragment_email_sent);
      sKeys.put("layout/fragment_insert_email_0", com.elbelix.apps.agility3d.R.layout.fragment_insert_email);
      sKeys.put("layout-land/fragment_insert_email_0", com.elbelix.apps.agility3d.R.layout.fragment_insert_email);
      sKeys.put("layout/fragment_join_community_0", com.elbelix.apps.agility3d.R.layout.fragment_join_community);
      sKeys.put("layout-land/fragment_join_community_0", com.elbelix.apps.agility3d.R.layout.fragment_join_community);
      sKeys.put("layout/fragment_onboarding_page_0", com.elbelix.apps.agility3d.R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_segment_details_0", com.elbelix.apps.agility3d.R.layout.fragment_segment_details);
      sKeys.put("layout/fragment_segment_simulation_0", com.elbelix.apps.agility3d.R.layout.fragment_segment_simulation);
      sKeys.put("layout/fragment_select_course_0", com.elbelix.apps.agility3d.R.layout.fragment_select_course);
      sKeys.put("layout/fragment_share_in_community_0", com.elbelix.apps.agility3d.R.layout.fragment_share_in_community);
      sKeys.put("layout/fragment_sign_in_0", com.elbelix.apps.agility3d.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_user_profile_0", com.elbelix.apps.agility3d.R.layout.fragment_user_profile);
      sKeys.put("layout/item_add_note_detail_0", com.elbelix.apps.agility3d.R.layout.item_add_note_detail);
      sKeys.put("layout/item_category_header_0", com.elbelix.apps.agility3d.R.layout.item_category_header);
      sKeys.put("layout/item_create_segment_detail_0", com.elbelix.apps.agility3d.R.layout.item_create_segment_detail);
      sKeys.put("layout/item_info_detail_0", com.elbelix.apps.agility3d.R.layout.item_info_detail);
      sKeys.put("layout/item_note_detail_0", com.elbelix.apps.agility3d.R.layout.item_note_detail);
      sKeys.put("layout/item_obstacle_0", com.elbelix.apps.agility3d.R.layout.item_obstacle);
      sKeys.put("layout/item_obstacle_number_0", com.elbelix.apps.agility3d.R.layout.item_obstacle_number);
      sKeys.put("layout/item_obstacles_detail_0", com.elbelix.apps.agility3d.R.layout.item_obstacles_detail);
      sKeys.put("layout/item_purchase_0", com.elbelix.apps.agility3d.R.layout.item_purchase);
      sKeys.put("layout/item_segment_detail_0", com.elbelix.apps.agility3d.R.layout.item_segment_detail);
      sKeys.put("layout/item_segment_details_add_note_0", com.elbelix.apps.agility3d.R.layout.item_segment_details_add_note);
      sKeys.put("layout/item_segment_details_note_0", com.elbelix.apps.agility3d.R.layout.item_segment_details_note);
      sKeys.put("layout/item_segment_details_obstacle_0", com.elbelix.apps.agility3d.R.layout.item_segment_details_obstacle);
      sKeys.put("layout/item_select_community_course_0", com.elbelix.apps.agility3d.R.layout.item_select_community_course);
      sKeys.put("layout/item_select_course_0", com.elbelix.apps.agility3d.R.layout.item_select_course);
      sKeys.put("layout/item_share_in_community_0", com.elbelix.apps.agility3d.R.layout.item_share_in_community);
      sKeys.put("layout/item_share_via_link_0", com.elbelix.apps.agility3d.R.layout.item_share_via_link);
      sKeys.put("layout/item_user_profile_action_0", com.elbelix.apps.agility3d.R.layout.item_user_profile_action);
      sKeys.put("layout/item_user_profile_header_0", com.elbelix.apps.agility3d.R.layout.item_user_profile_header);
      sKeys.put("layout/item_user_profile_info_0", com.elbelix.apps.agility3d.R.layout.item_user_profile_info);
      sKeys.put("layout/item_user_profile_social_0", com.elbelix.apps.agility3d.R.layout.item_user_profile_social);
      // Last of the 57 keys. Its value, R.layout.stepper, is the id that INTERNAL_LAYOUT_ID_LOOKUP
      // maps to local number 54.
      sKeys.put("layout/stepper_0", com.elbelix.apps.agility3d.R.layout.stepper);
    }
  }
}
