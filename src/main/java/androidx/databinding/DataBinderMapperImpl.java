/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding subclass, and
 * answers two reverse lookups: which layout id a root tag string names, and which name a numeric
 * property id has. getDataBinder first turns the sparse R.layout value into a dense local number
 * from 1 to 54 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and checks the
 * view's tag against the one string that layout's root must carry before constructing the binding.
 * getLayoutId and convertBrIdToString read two static tables held in nested classes, filled once
 * and only read afterwards.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.ActivityAddDeviceBinding;
import com.fenrotor.chuguansmart.databinding.ActivityAddDeviceybBinding;
import com.fenrotor.chuguansmart.databinding.ActivityAddSelectTypeBinding;
import com.fenrotor.chuguansmart.databinding.ActivityBugBySwitchBinding;
import com.fenrotor.chuguansmart.databinding.ActivityBugByTimeBinding;
import com.fenrotor.chuguansmart.databinding.ActivityControlBinding;
import com.fenrotor.chuguansmart.databinding.ActivityFoundContainerBinding;
import com.fenrotor.chuguansmart.databinding.ActivitySceneAddBinding;
import com.fenrotor.chuguansmart.databinding.ActivitySceneContainerBinding;
import com.fenrotor.chuguansmart.databinding.ActivityTestHardwareBinding;
import com.fenrotor.chuguansmart.databinding.DialogBrandWizardsOneBinding;
import com.fenrotor.chuguansmart.databinding.DialogBrandWizardsTwoBinding;
import com.fenrotor.chuguansmart.databinding.DialogDefaultRecyclerViewBinding;
import com.fenrotor.chuguansmart.databinding.DialogOkNoBinding;
import com.fenrotor.chuguansmart.databinding.DialogSelectBinding;
import com.fenrotor.chuguansmart.databinding.DialogTimeSelectDefaultBinding;
import com.fenrotor.chuguansmart.databinding.DialogValueBinding;
import com.fenrotor.chuguansmart.databinding.DialogValuenumberBinding;
import com.fenrotor.chuguansmart.databinding.DialogValuenumberhaerBinding;
import com.fenrotor.chuguansmart.databinding.FragmentAboutUsBinding;
import com.fenrotor.chuguansmart.databinding.FragmentAddHardwareLinkageBinding;
import com.fenrotor.chuguansmart.databinding.FragmentAddHardwareTimingBinding;
import com.fenrotor.chuguansmart.databinding.FragmentAddSceneLinkageBinding;
import com.fenrotor.chuguansmart.databinding.FragmentAirCusConditioningBinding;
import com.fenrotor.chuguansmart.databinding.FragmentAkeyLearnBinding;
import com.fenrotor.chuguansmart.databinding.FragmentBrandSelectBinding;
import com.fenrotor.chuguansmart.databinding.FragmentCloudDeviceBinding;
import com.fenrotor.chuguansmart.databinding.FragmentControlCurtainsBinding;
import com.fenrotor.chuguansmart.databinding.FragmentControlHostBinding;
import com.fenrotor.chuguansmart.databinding.FragmentControlLampBinding;
import com.fenrotor.chuguansmart.databinding.FragmentControlSocketBinding;
import com.fenrotor.chuguansmart.databinding.FragmentCustomfanBinding;
import com.fenrotor.chuguansmart.databinding.FragmentDetailsBinding;
import com.fenrotor.chuguansmart.databinding.FragmentDeviceManagerBinding;
import com.fenrotor.chuguansmart.databinding.FragmentPersonalCenterBinding;
import com.fenrotor.chuguansmart.databinding.FragmentSceneBinding;
import com.fenrotor.chuguansmart.databinding.FragmentSceneControlBinding;
import com.fenrotor.chuguansmart.databinding.FragmentSceneDetailsBinding;
import com.fenrotor.chuguansmart.databinding.IncludeHardwareDetailsWifiHostBinding;
import com.fenrotor.chuguansmart.databinding.IncludeMySideMenuBinding;
import com.fenrotor.chuguansmart.databinding.IncludeTitleBinding;
import com.fenrotor.chuguansmart.databinding.ItemAllLowTypeBinding;
import com.fenrotor.chuguansmart.databinding.ItemAllTypeBinding;
import com.fenrotor.chuguansmart.databinding.ItemCloudDeviceBinding;
import com.fenrotor.chuguansmart.databinding.ItemDeviceTypeBinding;
import com.fenrotor.chuguansmart.databinding.ItemDialogDefaultBinding;
import com.fenrotor.chuguansmart.databinding.ItemHardwareBinding;
import com.fenrotor.chuguansmart.databinding.ItemHardwareLinkageBinding;
import com.fenrotor.chuguansmart.databinding.ItemHardwareRfIfBinding;
import com.fenrotor.chuguansmart.databinding.ItemMenuDefaultBinding;
import com.fenrotor.chuguansmart.databinding.ItemPopMenuBinding;
import com.fenrotor.chuguansmart.databinding.ItemSceneBinding;
import com.fenrotor.chuguansmart.databinding.ItemSceneDetailsBinding;
import com.fenrotor.chuguansmart.databinding.LayoutCustomBobotfragmentBinding;

import java.util.HashMap;

/**
 * The mapper that the data-binding compiler writes for the app: it knows the app's
 * ViewDataBinding classes and builds the one whose layout (and root tag) a view comes from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense local numbers, one per layout, used as the switch labels in getDataBinder, which is why
   * they must be compile-time constants. They start at 1 because SparseIntArray.get reports a
   * missing key as 0, so 0 must stay free to mean the layout is not one of these. Each number must
   * be unique and must also appear once as a value in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 1;
  private static final int LAYOUT_ACTIVITYADDDEVICEYB = 2;
  private static final int LAYOUT_ACTIVITYADDSELECTTYPE = 3;
  private static final int LAYOUT_ACTIVITYBUGBYSWITCH = 4;
  private static final int LAYOUT_ACTIVITYBUGBYTIME = 5;
  private static final int LAYOUT_ACTIVITYCONTROL = 6;
  private static final int LAYOUT_ACTIVITYFOUNDCONTAINER = 7;
  private static final int LAYOUT_ACTIVITYSCENEADD = 8;
  private static final int LAYOUT_ACTIVITYSCENECONTAINER = 9;
  private static final int LAYOUT_ACTIVITYTESTHARDWARE = 10;
  private static final int LAYOUT_DIALOGBRANDWIZARDSONE = 11;
  private static final int LAYOUT_DIALOGBRANDWIZARDSTWO = 12;
  private static final int LAYOUT_DIALOGDEFAULTRECYCLERVIEW = 13;
  private static final int LAYOUT_DIALOGOKNO = 14;
  private static final int LAYOUT_DIALOGSELECT = 15;
  private static final int LAYOUT_DIALOGTIMESELECTDEFAULT = 16;
  private static final int LAYOUT_DIALOGVALUE = 17;
  private static final int LAYOUT_DIALOGVALUENUMBER = 18;
  private static final int LAYOUT_DIALOGVALUENUMBERHAER = 19;
  private static final int LAYOUT_FRAGMENTABOUTUS = 20;
  private static final int LAYOUT_FRAGMENTADDHARDWARELINKAGE = 21;
  private static final int LAYOUT_FRAGMENTADDHARDWARETIMING = 22;
  private static final int LAYOUT_FRAGMENTADDSCENELINKAGE = 23;
  private static final int LAYOUT_FRAGMENTAIRCUSCONDITIONING = 24;
  private static final int LAYOUT_FRAGMENTAKEYLEARN = 25;
  private static final int LAYOUT_FRAGMENTBRANDSELECT = 26;
  private static final int LAYOUT_FRAGMENTCLOUDDEVICE = 27;
  private static final int LAYOUT_FRAGMENTCONTROLCURTAINS = 28;
  private static final int LAYOUT_FRAGMENTCONTROLHOST = 29;
  private static final int LAYOUT_FRAGMENTCONTROLLAMP = 30;
  private static final int LAYOUT_FRAGMENTCONTROLSOCKET = 31;
  private static final int LAYOUT_FRAGMENTCUSTOMFAN = 32;
  private static final int LAYOUT_FRAGMENTDETAILS = 33;
  private static final int LAYOUT_FRAGMENTDEVICEMANAGER = 34;
  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 35;
  private static final int LAYOUT_FRAGMENTSCENE = 36;
  private static final int LAYOUT_FRAGMENTSCENECONTROL = 37;
  private static final int LAYOUT_FRAGMENTSCENEDETAILS = 38;
  private static final int LAYOUT_INCLUDEHARDWAREDETAILSWIFIHOST = 39;
  private static final int LAYOUT_INCLUDEMYSIDEMENU = 40;
  private static final int LAYOUT_INCLUDETITLE = 41;
  private static final int LAYOUT_ITEMALLLOWTYPE = 42;
  private static final int LAYOUT_ITEMALLTYPE = 43;
  private static final int LAYOUT_ITEMCLOUDDEVICE = 44;
  private static final int LAYOUT_ITEMDEVICETYPE = 45;
  private static final int LAYOUT_ITEMDIALOGDEFAULT = 46;
  private static final int LAYOUT_ITEMHARDWARE = 47;
  private static final int LAYOUT_ITEMHARDWARELINKAGE = 48;
  private static final int LAYOUT_ITEMHARDWARERFIF = 49;
  private static final int LAYOUT_ITEMMENUDEFAULT = 50;
  private static final int LAYOUT_ITEMPOPMENU = 51;
  private static final int LAYOUT_ITEMSCENE = 52;
  private static final int LAYOUT_ITEMSCENEDETAILS = 53;
  /**
   * The highest local number, 54, equals the count of layouts. INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup are both sized with that count, so those capacities stay exact only if
   * they are raised together with any new constant, switch case and tag string.
   */
  private static final int LAYOUT_LAYOUTCUSTOMBOBOTFRAGMENT = 54;

  /**
   * Keyed by the R.layout value and valued by the local number above. SparseIntArray keeps its
   * keys in a sorted int array searched by binary search, so lookups need no boxing. The initial
   * capacity of 54 matches the 54 puts below, so the backing arrays have room for every entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put ties a layout's R.layout value to its local number. A layout left out of this block
    // makes getDataBinder return null for it, even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_deviceyb, LAYOUT_ACTIVITYADDDEVICEYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_select_type, LAYOUT_ACTIVITYADDSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_by_switch, LAYOUT_ACTIVITYBUGBYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bug_by_time, LAYOUT_ACTIVITYBUGBYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control, LAYOUT_ACTIVITYCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_container, LAYOUT_ACTIVITYFOUNDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_add, LAYOUT_ACTIVITYSCENEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scene_container, LAYOUT_ACTIVITYSCENECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_hardware, LAYOUT_ACTIVITYTESTHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brand_wizards_one, LAYOUT_DIALOGBRANDWIZARDSONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brand_wizards_two, LAYOUT_DIALOGBRANDWIZARDSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default_recycler_view, LAYOUT_DIALOGDEFAULTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ok_no, LAYOUT_DIALOGOKNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_select_default, LAYOUT_DIALOGTIMESELECTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_value, LAYOUT_DIALOGVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valuenumber, LAYOUT_DIALOGVALUENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_valuenumberhaer, LAYOUT_DIALOGVALUENUMBERHAER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_hardware_linkage, LAYOUT_FRAGMENTADDHARDWARELINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_hardware_timing, LAYOUT_FRAGMENTADDHARDWARETIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_scene_linkage, LAYOUT_FRAGMENTADDSCENELINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_air_cus_conditioning, LAYOUT_FRAGMENTAIRCUSCONDITIONING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_akey_learn, LAYOUT_FRAGMENTAKEYLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_select, LAYOUT_FRAGMENTBRANDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_device, LAYOUT_FRAGMENTCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_curtains, LAYOUT_FRAGMENTCONTROLCURTAINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_host, LAYOUT_FRAGMENTCONTROLHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_lamp, LAYOUT_FRAGMENTCONTROLLAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_control_socket, LAYOUT_FRAGMENTCONTROLSOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customfan, LAYOUT_FRAGMENTCUSTOMFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_manager, LAYOUT_FRAGMENTDEVICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene, LAYOUT_FRAGMENTSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_control, LAYOUT_FRAGMENTSCENECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_details, LAYOUT_FRAGMENTSCENEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hardware_details_wifi_host, LAYOUT_INCLUDEHARDWAREDETAILSWIFIHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_side_menu, LAYOUT_INCLUDEMYSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_low_type, LAYOUT_ITEMALLLOWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_type, LAYOUT_ITEMALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_device, LAYOUT_ITEMCLOUDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_type, LAYOUT_ITEMDEVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_default, LAYOUT_ITEMDIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hardware, LAYOUT_ITEMHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hardware_linkage, LAYOUT_ITEMHARDWARELINKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hardware_rf_if, LAYOUT_ITEMHARDWARERFIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_default, LAYOUT_ITEMMENUDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_menu, LAYOUT_ITEMPOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene, LAYOUT_ITEMSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_details, LAYOUT_ITEMSCENEDETAILS);
    // This is the last of the 54 pairs, and each constant is used exactly once in this block. If
    // two layouts shared a local number, the switch would build the wrong binding type for one of
    // them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_bobotfragment, LAYOUT_LAYOUTCUSTOMBOBOTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view, and an unknown layout id yields null. For a known
   * id, the view's tag must be present and equal the string written for that layout, and only then
   * is the matching binding class constructed with the component and view. A present but different
   * tag throws IllegalArgumentException naming the layout and the tag received. So a view inflated
   * from another layout, or one whose tag was overwritten, fails at once instead of being bound to
   * the wrong fields.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for any key that was not put in the static block, such as the id
    // of a layout that has no binding class here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this mapper. Every unknown id skips the tag check and
    // falls through to the final return null, so a missing tag is never an error for layouts
    // outside this table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. It is handled as an
      // Object because View.getTag can hold any value.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this is a hard error. Returning
      // null instead would make it look like an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so no case falls through into
      // another. There is no default: the > 0 check and the table limit the local number to 1
      // through 54, and each of those has a case.
      switch(localizedLayoutId) {
        // Trace: getDataBinder(component, view, R.layout.activity_add_device) reads local number 1
        // from the table and lands here. It returns a new ActivityAddDeviceBinding when the root
        // tag is exactly the string below.
        case  LAYOUT_ACTIVITYADDDEVICE: {
          // The string literal is the receiver of equals, so a tag that is not a String compares
          // false and reaches the throw instead of causing a ClassCastException. A null tag cannot
          // get here because of the earlier check.
          if ("layout/activity_add_device_0".equals(tag)) {
            return new ActivityAddDeviceBinding(component, view);
          }
          // Reached when the tag exists but differs. The message includes the received tag, so the
          // mismatching layout can be identified from the log.
          throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
        }
        // activity_add_deviceyb has local number 2 and its own binding class. A root tagged with
        // the activity_add_device string, which belongs to number 1, is rejected here because
        // equality is exact.
        case  LAYOUT_ACTIVITYADDDEVICEYB: {
          if ("layout/activity_add_deviceyb_0".equals(tag)) {
            return new ActivityAddDeviceybBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_deviceyb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSELECTTYPE: {
          if ("layout/activity_add_select_type_0".equals(tag)) {
            return new ActivityAddSelectTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_select_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUGBYSWITCH: {
          if ("layout/activity_bug_by_switch_0".equals(tag)) {
            return new ActivityBugBySwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bug_by_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUGBYTIME: {
          if ("layout/activity_bug_by_time_0".equals(tag)) {
            return new ActivityBugByTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bug_by_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTROL: {
          if ("layout/activity_control_0".equals(tag)) {
            return new ActivityControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOUNDCONTAINER: {
          if ("layout/activity_found_container_0".equals(tag)) {
            return new ActivityFoundContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_found_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENEADD: {
          if ("layout/activity_scene_add_0".equals(tag)) {
            return new ActivitySceneAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENECONTAINER: {
          if ("layout/activity_scene_container_0".equals(tag)) {
            return new ActivitySceneContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scene_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTHARDWARE: {
          if ("layout/activity_test_hardware_0".equals(tag)) {
            return new ActivityTestHardwareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_hardware is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRANDWIZARDSONE: {
          if ("layout/dialog_brand_wizards_one_0".equals(tag)) {
            return new DialogBrandWizardsOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brand_wizards_one is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRANDWIZARDSTWO: {
          if ("layout/dialog_brand_wizards_two_0".equals(tag)) {
            return new DialogBrandWizardsTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brand_wizards_two is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTRECYCLERVIEW: {
          if ("layout/dialog_default_recycler_view_0".equals(tag)) {
            return new DialogDefaultRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_recycler_view is invalid. Received: " + tag);
        }
        // Trace: R.layout.dialog_ok_no maps to 14. A root tagged "layout/dialog_ok_no_0" yields a
        // DialogOkNoBinding. A root tagged "layout/dialog_select_0" throws with that tag in the
        // message, even though dialog_select is itself a known layout.
        case  LAYOUT_DIALOGOKNO: {
          if ("layout/dialog_ok_no_0".equals(tag)) {
            return new DialogOkNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ok_no is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESELECTDEFAULT: {
          if ("layout/dialog_time_select_default_0".equals(tag)) {
            return new DialogTimeSelectDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_select_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUE: {
          if ("layout/dialog_value_0".equals(tag)) {
            return new DialogValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVALUENUMBER: {
          if ("layout/dialog_valuenumber_0".equals(tag)) {
            return new DialogValuenumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valuenumber is invalid. Received: " + tag);
        }
        // dialog_valuenumber and dialog_valuenumberhaer have separate local numbers, 18 and 19,
        // and separate tags. Because the comparison is exact equality, neither case accepts the
        // other's tag, even though one name begins with the other.
        case  LAYOUT_DIALOGVALUENUMBERHAER: {
          if ("layout/dialog_valuenumberhaer_0".equals(tag)) {
            return new DialogValuenumberhaerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_valuenumberhaer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDHARDWARELINKAGE: {
          if ("layout/fragment_add_hardware_linkage_0".equals(tag)) {
            return new FragmentAddHardwareLinkageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_hardware_linkage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDHARDWARETIMING: {
          if ("layout/fragment_add_hardware_timing_0".equals(tag)) {
            return new FragmentAddHardwareTimingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_hardware_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSCENELINKAGE: {
          if ("layout/fragment_add_scene_linkage_0".equals(tag)) {
            return new FragmentAddSceneLinkageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_scene_linkage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIRCUSCONDITIONING: {
          if ("layout/fragment_air_cus_conditioning_0".equals(tag)) {
            return new FragmentAirCusConditioningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_air_cus_conditioning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAKEYLEARN: {
          if ("layout/fragment_akey_learn_0".equals(tag)) {
            return new FragmentAkeyLearnBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_akey_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANDSELECT: {
          if ("layout/fragment_brand_select_0".equals(tag)) {
            return new FragmentBrandSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDDEVICE: {
          if ("layout/fragment_cloud_device_0".equals(tag)) {
            return new FragmentCloudDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLCURTAINS: {
          if ("layout/fragment_control_curtains_0".equals(tag)) {
            return new FragmentControlCurtainsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_curtains is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLHOST: {
          if ("layout/fragment_control_host_0".equals(tag)) {
            return new FragmentControlHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLLAMP: {
          if ("layout/fragment_control_lamp_0".equals(tag)) {
            return new FragmentControlLampBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_lamp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLSOCKET: {
          if ("layout/fragment_control_socket_0".equals(tag)) {
            return new FragmentControlSocketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_socket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMFAN: {
          if ("layout/fragment_customfan_0".equals(tag)) {
            return new FragmentCustomfanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customfan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            return new FragmentDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICEMANAGER: {
          if ("layout/fragment_device_manager_0".equals(tag)) {
            return new FragmentDeviceManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENE: {
          if ("layout/fragment_scene_0".equals(tag)) {
            return new FragmentSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCENECONTROL: {
          if ("layout/fragment_scene_control_0".equals(tag)) {
            return new FragmentSceneControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene_control is invalid. Received: " + tag);
        }
        // fragment_scene, fragment_scene_control and fragment_scene_details take the numbers 36,
        // 37 and 38. Each case accepts only its own full tag, so names that share a prefix cannot
        // be mixed up.
        case  LAYOUT_FRAGMENTSCENEDETAILS: {
          if ("layout/fragment_scene_details_0".equals(tag)) {
            return new FragmentSceneDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scene_details is invalid. Received: " + tag);
        }
        // Layouts whose names begin with include_ go through the same path as the others: the same
        // single-root check, the same tag format and the same constructor arguments.
        case  LAYOUT_INCLUDEHARDWAREDETAILSWIFIHOST: {
          if ("layout/include_hardware_details_wifi_host_0".equals(tag)) {
            return new IncludeHardwareDetailsWifiHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_hardware_details_wifi_host is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYSIDEMENU: {
          if ("layout/include_my_side_menu_0".equals(tag)) {
            return new IncludeMySideMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLLOWTYPE: {
          if ("layout/item_all_low_type_0".equals(tag)) {
            return new ItemAllLowTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_low_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLTYPE: {
          if ("layout/item_all_type_0".equals(tag)) {
            return new ItemAllTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDDEVICE: {
          if ("layout/item_cloud_device_0".equals(tag)) {
            return new ItemCloudDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICETYPE: {
          if ("layout/item_device_type_0".equals(tag)) {
            return new ItemDeviceTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGDEFAULT: {
          if ("layout/item_dialog_default_0".equals(tag)) {
            return new ItemDialogDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHARDWARE: {
          if ("layout/item_hardware_0".equals(tag)) {
            return new ItemHardwareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hardware is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHARDWARELINKAGE: {
          if ("layout/item_hardware_linkage_0".equals(tag)) {
            return new ItemHardwareLinkageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hardware_linkage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHARDWARERFIF: {
          if ("layout/item_hardware_rf_if_0".equals(tag)) {
            return new ItemHardwareRfIfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hardware_rf_if is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUDEFAULT: {
          if ("layout/item_menu_default_0".equals(tag)) {
            return new ItemMenuDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPMENU: {
          if ("layout/item_pop_menu_0".equals(tag)) {
            return new ItemPopMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENE: {
          if ("layout/item_scene_0".equals(tag)) {
            return new ItemSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENEDETAILS: {
          if ("layout/item_scene_details_0".equals(tag)) {
            return new ItemSceneDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_details is invalid. Received: " + tag);
        }
        // Last case, local number 54. A new layout needs its own case here with a tag string
        // identical to its key in InnerLayoutIdLookup. Otherwise getDataBinder and getLayoutId
        // would disagree about the same root.
        case  LAYOUT_LAYOUTCUSTOMBOBOTFRAGMENT: {
          if ("layout/layout_custom_bobotfragment_0".equals(tag)) {
            return new LayoutCustomBobotfragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_bobotfragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper has no binding for the layout. The exceptions above mean something
    // different: the layout is known, but the view does not match it.
    return null;
  }

  /**
   * The array form answers null for every layout id, known or not. A request with several root
   * views therefore gets no binding from this mapper, whatever layout it names.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a <merge> root, so no binding spans several views.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: given a root tag string, it returns the R.layout
   * value registered for it. Null and unregistered tags both give 0, which is never a valid
   * Android resource id, so callers can test the result against 0 without a separate null check.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early so a null tag is never passed to the map. No null key is stored there, so the
    // result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 54-entry map is
    // built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, since unboxing a missing entry would throw
    // NullPointerException. Example: "layout/item_scene_0" gives R.layout.item_scene, while
    // "layout/item_scene_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a numeric id, or null when that id has no entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a key that was never put, and that null is returned unchanged
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder class: its table is created on the first call to convertBrIdToString, not when
   * DataBinderMapperImpl is loaded, because the JVM initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 25 equals the number of puts below. SparseArray keeps the keys sorted, so a
     * lookup is a binary search over at most 25 ints.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "IP");
      sKeys.put(2, "onClick");
      sKeys.put(3, "TCPState");
      // The numbering jumps from 3 to 6 here, and similar gaps follow further down. The skipped
      // numbers have no entry and convert to null.
      sKeys.put(6, "brandName");
      sKeys.put(8, "centerHint");
      sKeys.put(10, "currentState");
      sKeys.put(11, "data");
      sKeys.put(13, "hardwareData");
      sKeys.put(15, "hintTxt");
      sKeys.put(16, "isAutoSendTCP");
      sKeys.put(17, "isModify");
      sKeys.put(18, "isTcp");
      sKeys.put(19, "isUdp");
      sKeys.put(20, "leftHint");
      sKeys.put(22, "modelName");
      sKeys.put(23, "onClick");
      sKeys.put(24, "onLongClick");
      sKeys.put(27, "rightHint");
      sKeys.put(28, "temp");
      sKeys.put(29, "titleData");
      sKeys.put(30, "titleListener");
      sKeys.put(31, "titleTxt");
      sKeys.put(33, "userName");
      sKeys.put(34, "version");
    }
  }

  /**
   * A second holder class, built on the first getLayoutId call with a non-null tag. Its keys are
   * the same 54 tag strings that getDataBinder compares against. Its values are the R.layout
   * values that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so through the tag the two tables mirror
   * each other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 54 up to a 64-slot table. With the default load
     * factor of 0.75 its resize threshold is 48, so the 49th put below doubles the table to 128
     * slots. Lookups stay constant-time either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is "layout/", then the layout name, then "_0", written out in full rather than
      // built at runtime. The same text is repeated in the getDataBinder switch, so editing one
      // copy does not change the other.
      sKeys.put("layout/activity_add_device_0", R.layout.activity_add_device);
      sKeys.put("layout/activity_add_deviceyb_0", R.layout.activity_add_deviceyb);
      sKeys.put("layout/activity_add_select_type_0", R.layout.activity_add_select_type);
      sKeys.put("layout/activity_bug_by_switch_0", R.layout.activity_bug_by_switch);
      sKeys.put("layout/activity_bug_by_time_0", R.layout.activity_bug_by_time);
      sKeys.put("layout/activity_control_0", R.layout.activity_control);
      sKeys.put("layout/activity_found_container_0", R.layout.activity_found_container);
      sKeys.put("layout/activity_scene_add_0", R.layout.activity_scene_add);
      sKeys.put("layout/activity_scene_container_0", R.layout.activity_scene_container);
      sKeys.put("layout/activity_test_hardware_0", R.layout.activity_test_hardware);
      sKeys.put("layout/dialog_brand_wizards_one_0", R.layout.dialog_brand_wizards_one);
      sKeys.put("layout/dialog_brand_wizards_two_0", R.layout.dialog_brand_wizards_two);
      sKeys.put("layout/dialog_default_recycler_view_0", R.layout.dialog_default_recycler_view);
      sKeys.put("layout/dialog_ok_no_0", R.layout.dialog_ok_no);
      sKeys.put("layout/dialog_select_0", R.layout.dialog_select);
      sKeys.put("layout/dialog_time_select_default_0", R.layout.dialog_time_select_default);
      sKeys.put("layout/dialog_value_0", R.layout.dialog_value);
      sKeys.put("layout/dialog_valuenumber_0", R.layout.dialog_valuenumber);
      sKeys.put("layout/dialog_valuenumberhaer_0", R.layout.dialog_valuenumberhaer);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_hardware_linkage_0", R.layout.fragment_add_hardware_linkage);
      sKeys.put("layout/fragment_add_hardware_timing_0", R.layout.fragment_add_hardware_timing);
      sKeys.put("layout/fragment_add_scene_linkage_0", R.layout.fragment_add_scene_linkage);
      sKeys.put("layout/fragment_air_cus_conditioning_0", R.layout.fragment_air_cus_conditioning);
      sKeys.put("layout/fragment_akey_learn_0", R.layout.fragment_akey_learn);
      sKeys.put("layout/fragment_brand_select_0", R.layout.fragment_brand_select);
      sKeys.put("layout/fragment_cloud_device_0", R.layout.fragment_cloud_device);
      sKeys.put("layout/fragment_control_curtains_0", R.layout.fragment_control_curtains);
      sKeys.put("layout/fragment_control_host_0", R.layout.fragment_control_host);
      sKeys.put("layout/fragment_control_lamp_0", R.layout.fragment_control_lamp);
      sKeys.put("layout/fragment_control_socket_0", R.layout.fragment_control_socket);
      sKeys.put("layout/fragment_customfan_0", R.layout.fragment_customfan);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_device_manager_0", R.layout.fragment_device_manager);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_scene_0", R.layout.fragment_scene);
      sKeys.put("layout/fragment_scene_control_0", R.layout.fragment_scene_control);
      sKeys.put("layout/fragment_scene_details_0", R.layout.fragment_scene_details);
      sKeys.put("layout/include_hardware_details_wifi_host_0", R.layout.include_hardware_details_wifi_host);
      sKeys.put("layout/include_my_side_menu_0", R.layout.include_my_side_menu);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/item_all_low_type_0", R.layout.item_all_low_type);
      sKeys.put("layout/item_all_type_0", R.layout.item_all_type);
      sKeys.put("layout/item_cloud_device_0", R.layout.item_cloud_device);
      sKeys.put("layout/item_device_type_0", R.layout.item_device_type);
      sKeys.put("layout/item_dialog_default_0", R.layout.item_dialog_default);
      sKeys.put("layout/item_hardware_0", R.layout.item_hardware);
      sKeys.put("layout/item_hardware_linkage_0", R.layout.item_hardware_linkage);
      sKeys.put("layout/item_hardware_rf_if_0", R.layout.item_hardware_rf_if);
      sKeys.put("layout/item_menu_default_0", R.layout.item_menu_default);
      sKeys.put("layout/item_pop_menu_0", R.layout.item_pop_menu);
      sKeys.put("layout/item_scene_0", R.layout.item_scene);
      sKeys.put("layout/item_scene_details_0", R.layout.item_scene_details);
      // Last of 54 entries, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. Every layout that
      // getDataBinder can build therefore also has a tag that getLayoutId recognises.
      sKeys.put("layout/layout_custom_bobotfragment_0", R.layout.layout_custom_bobotfragment);
    }
  }
}
