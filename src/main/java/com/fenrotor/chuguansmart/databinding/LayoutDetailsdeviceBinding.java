/*
 * Wraps the layout R.layout.layout_detailsdevice as a ViewBinding, giving callers one typed, final
 * field for each of its 51 views with an id. The inflate methods create the view tree and pass its
 * root to bind. bind looks up every id under that root in a fixed order and builds the binding
 * only if all of them are found. If any lookup finds nothing, bind throws a NullPointerException
 * naming the first missing id. The binding keeps no state beyond these references, which are set
 * once in the private constructor.
 */
package com.fenrotor.chuguansmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.hjq.shape.view.ShapeTextView;

import wight.bambutton.BamButton;
import wight.bar.SignSeekBar;
import wight.siwch.MySwitch;

public final class LayoutDetailsdeviceBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and bind obtains it by casting the view it was
   * given, so the binding and the tree share this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found for the matching id. Its name is the XML id with
   * underscores dropped and the next letter capitalized, so cus_clear_peiduibs becomes
   * cusClearPeiduibs. No field is ever null: the constructor is private, and its one caller, bind,
   * passes only views it has checked.
   */
  @NonNull
  public final BamButton btLinajie;

  @NonNull
  public final TextView cMenuMenuTxt;

  @NonNull
  public final TextView cMenuWifissi;

  @NonNull
  public final CustomList cusClearPeidui;

  @NonNull
  public final CustomList cusClearPeiduibs;

  @NonNull
  public final CustomList cusFnXiang;

  @NonNull
  public final CustomList cusHardnews;

  @NonNull
  public final CustomList cusLern;

  @NonNull
  public final CustomList cusName;

  @NonNull
  public final CustomList cusOnInNet;

  @NonNull
  public final CustomList cusPeidui;

  @NonNull
  public final CustomList cusRoomname;

  @NonNull
  public final CustomList cusShaer;

  @NonNull
  public final CustomList cusUpDiyModel;

  @NonNull
  public final CustomList cusUpline;

  @NonNull
  public final CustomList fDetailsSwrpord;

  @NonNull
  public final CustomList fPCenterFirmwareUpgrade;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivSwich;

  @NonNull
  public final ImageView ivSwichChild;

  @NonNull
  public final ImageView ivSwichGuang;

  @NonNull
  public final LinearLayout lineGuang;

  @NonNull
  public final LinearLayout llBackLight;

  @NonNull
  public final LinearLayout llFenqu;

  @NonNull
  public final LinearLayout llLenre;

  @NonNull
  public final LinearLayout llLingDong;

  @NonNull
  public final LinearLayout llNewSocket;

  @NonNull
  public final LinearLayout llNewfamily;

  @NonNull
  public final LinearLayout llOffLine;

  @NonNull
  public final LinearLayout llRoom;

  @NonNull
  public final LinearLayout llXinhao;

  @NonNull
  public final SignSeekBar seekBar1;

  /**
   * switch1 and switchlock are declared as the platform Switch, while switchOffline, witchChild
   * and witchGuang are MySwitch. If the layout changes one of these views to a different class,
   * bind fails with ClassCastException rather than returning.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final MySwitch switchOffline;

  @NonNull
  public final Switch switchlock;

  @NonNull
  public final ShapeTextView tvAtomFunction1;

  @NonNull
  public final ShapeTextView tvAtomFunction2;

  @NonNull
  public final ShapeTextView tvAtomFunction3;

  @NonNull
  public final ShapeTextView tvAtomFunction4;

  @NonNull
  public final ShapeTextView tvBackLight1;

  @NonNull
  public final ShapeTextView tvBackLight2;

  @NonNull
  public final ShapeTextView tvBackLight3;

  @NonNull
  public final ShapeTextView tvBackLight4;

  @NonNull
  public final TextView tvBeiguang;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLdShoming;

  @NonNull
  public final TextView tvNumberup;

  @NonNull
  public final TextView tvYunDuan;

  @NonNull
  public final CustomList voiceDiyWord;

  @NonNull
  public final MySwitch witchChild;

  @NonNull
  public final MySwitch witchGuang;

  /**
   * Parameters follow field order, and bind passes its locals in that same order. Adding a view
   * therefore takes a field, a parameter, an assignment here and a lookup in bind, all kept in
   * step.
   */
  private LayoutDetailsdeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull BamButton btLinajie, @NonNull TextView cMenuMenuTxt,
      @NonNull TextView cMenuWifissi, @NonNull CustomList cusClearPeidui,
      @NonNull CustomList cusClearPeiduibs, @NonNull CustomList cusFnXiang,
      @NonNull CustomList cusHardnews, @NonNull CustomList cusLern, @NonNull CustomList cusName,
      @NonNull CustomList cusOnInNet, @NonNull CustomList cusPeidui,
      @NonNull CustomList cusRoomname, @NonNull CustomList cusShaer,
      @NonNull CustomList cusUpDiyModel, @NonNull CustomList cusUpline,
      @NonNull CustomList fDetailsSwrpord, @NonNull CustomList fPCenterFirmwareUpgrade,
      @NonNull ImageView ivOffline, @NonNull ImageView ivSwich, @NonNull ImageView ivSwichChild,
      @NonNull ImageView ivSwichGuang, @NonNull LinearLayout lineGuang,
      @NonNull LinearLayout llBackLight, @NonNull LinearLayout llFenqu,
      @NonNull LinearLayout llLenre, @NonNull LinearLayout llLingDong,
      @NonNull LinearLayout llNewSocket, @NonNull LinearLayout llNewfamily,
      @NonNull LinearLayout llOffLine, @NonNull LinearLayout llRoom,
      @NonNull LinearLayout llXinhao, @NonNull SignSeekBar seekBar1, @NonNull Switch switch1,
      @NonNull MySwitch switchOffline, @NonNull Switch switchlock,
      @NonNull ShapeTextView tvAtomFunction1, @NonNull ShapeTextView tvAtomFunction2,
      @NonNull ShapeTextView tvAtomFunction3, @NonNull ShapeTextView tvAtomFunction4,
      @NonNull ShapeTextView tvBackLight1, @NonNull ShapeTextView tvBackLight2,
      @NonNull ShapeTextView tvBackLight3, @NonNull ShapeTextView tvBackLight4,
      @NonNull TextView tvBeiguang, @NonNull TextView tvDelete, @NonNull TextView tvLdShoming,
      @NonNull TextView tvNumberup, @NonNull TextView tvYunDuan,
      @NonNull CustomList voiceDiyWord, @NonNull MySwitch witchChild,
      @NonNull MySwitch witchGuang) {
    this.rootView = rootView;
    this.btLinajie = btLinajie;
    this.cMenuMenuTxt = cMenuMenuTxt;
    this.cMenuWifissi = cMenuWifissi;
    this.cusClearPeidui = cusClearPeidui;
    this.cusClearPeiduibs = cusClearPeiduibs;
    this.cusFnXiang = cusFnXiang;
    this.cusHardnews = cusHardnews;
    this.cusLern = cusLern;
    this.cusName = cusName;
    this.cusOnInNet = cusOnInNet;
    this.cusPeidui = cusPeidui;
    this.cusRoomname = cusRoomname;
    this.cusShaer = cusShaer;
    this.cusUpDiyModel = cusUpDiyModel;
    this.cusUpline = cusUpline;
    this.fDetailsSwrpord = fDetailsSwrpord;
    this.fPCenterFirmwareUpgrade = fPCenterFirmwareUpgrade;
    this.ivOffline = ivOffline;
    this.ivSwich = ivSwich;
    this.ivSwichChild = ivSwichChild;
    this.ivSwichGuang = ivSwichGuang;
    this.lineGuang = lineGuang;
    this.llBackLight = llBackLight;
    this.llFenqu = llFenqu;
    this.llLenre = llLenre;
    this.llLingDong = llLingDong;
    this.llNewSocket = llNewSocket;
    this.llNewfamily = llNewfamily;
    this.llOffLine = llOffLine;
    this.llRoom = llRoom;
    this.llXinhao = llXinhao;
    this.seekBar1 = seekBar1;
    this.switch1 = switch1;
    this.switchOffline = switchOffline;
    this.switchlock = switchlock;
    this.tvAtomFunction1 = tvAtomFunction1;
    this.tvAtomFunction2 = tvAtomFunction2;
    this.tvAtomFunction3 = tvAtomFunction3;
    this.tvAtomFunction4 = tvAtomFunction4;
    this.tvBackLight1 = tvBackLight1;
    this.tvBackLight2 = tvBackLight2;
    this.tvBackLight3 = tvBackLight3;
    this.tvBackLight4 = tvBackLight4;
    this.tvBeiguang = tvBeiguang;
    this.tvDelete = tvDelete;
    this.tvLdShoming = tvLdShoming;
    this.tvNumberup = tvNumberup;
    this.tvYunDuan = tvYunDuan;
    this.voiceDiyWord = voiceDiyWord;
    this.witchChild = witchChild;
    this.witchGuang = witchGuang;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete type
   * without a cast. The result is the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build LayoutParams for the root.
   * The root's own layout_ attributes take effect only once the root is added to a container.
   */
  @NonNull
  public static LayoutDetailsdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false. With true, inflate would return the parent, and bind would then search and cast
    // the wrong view. Attaching is done separately below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_detailsdevice, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 51 ids, not only one from inflate. rootView is not
   * null-checked, so a null argument fails at the first findViewById. Each call makes a new
   * binding object and repeats every lookup.
   */
  @NonNull
  public static LayoutDetailsdeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null; the error message is built from it.
    int id;
    // Every exit from this block is either the return at its end or a break. The statements after
    // the block therefore run only when a view is missing.
    missingId: {
      // The order of these lookups decides which id is reported. When several views are absent,
      // the first in this order wins. For example, if only cus_name is missing, bind passes eight
      // lookups and breaks at the ninth with id set to R.id.cus_name.
      id = R.id.btLinajie;
      // findViewById checks rootView itself and then its descendants, and returns the first match.
      // The result is cast implicitly to the declared type, so a view of another class with this
      // id throws ClassCastException here instead of taking the missing-id path.
      BamButton btLinajie = rootView.findViewById(id);
      if (btLinajie == null) {
        break missingId;
      }

      id = R.id.cMenu_menuTxt;
      TextView cMenuMenuTxt = rootView.findViewById(id);
      if (cMenuMenuTxt == null) {
        break missingId;
      }

      id = R.id.cMenu_wifissi;
      TextView cMenuWifissi = rootView.findViewById(id);
      if (cMenuWifissi == null) {
        break missingId;
      }

      id = R.id.cus_clear_peidui;
      CustomList cusClearPeidui = rootView.findViewById(id);
      if (cusClearPeidui == null) {
        break missingId;
      }

      id = R.id.cus_clear_peiduibs;
      CustomList cusClearPeiduibs = rootView.findViewById(id);
      if (cusClearPeiduibs == null) {
        break missingId;
      }

      id = R.id.cusFnXiang;
      CustomList cusFnXiang = rootView.findViewById(id);
      if (cusFnXiang == null) {
        break missingId;
      }

      id = R.id.cus_hardnews;
      CustomList cusHardnews = rootView.findViewById(id);
      if (cusHardnews == null) {
        break missingId;
      }

      id = R.id.cus_lern;
      CustomList cusLern = rootView.findViewById(id);
      if (cusLern == null) {
        break missingId;
      }

      id = R.id.cus_name;
      CustomList cusName = rootView.findViewById(id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cusOnInNet;
      CustomList cusOnInNet = rootView.findViewById(id);
      if (cusOnInNet == null) {
        break missingId;
      }

      id = R.id.cus_peidui;
      CustomList cusPeidui = rootView.findViewById(id);
      if (cusPeidui == null) {
        break missingId;
      }

      id = R.id.cus_roomname;
      CustomList cusRoomname = rootView.findViewById(id);
      if (cusRoomname == null) {
        break missingId;
      }

      id = R.id.cus_shaer;
      CustomList cusShaer = rootView.findViewById(id);
      if (cusShaer == null) {
        break missingId;
      }

      id = R.id.cusUpDiyModel;
      CustomList cusUpDiyModel = rootView.findViewById(id);
      if (cusUpDiyModel == null) {
        break missingId;
      }

      id = R.id.cus_upline;
      CustomList cusUpline = rootView.findViewById(id);
      if (cusUpline == null) {
        break missingId;
      }

      id = R.id.fDetails_swrpord;
      CustomList fDetailsSwrpord = rootView.findViewById(id);
      if (fDetailsSwrpord == null) {
        break missingId;
      }

      id = R.id.fPCenter_firmware_upgrade;
      CustomList fPCenterFirmwareUpgrade = rootView.findViewById(id);
      if (fPCenterFirmwareUpgrade == null) {
        break missingId;
      }

      id = R.id.ivOffline;
      ImageView ivOffline = rootView.findViewById(id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_swich;
      ImageView ivSwich = rootView.findViewById(id);
      if (ivSwich == null) {
        break missingId;
      }

      id = R.id.iv_swich_child;
      ImageView ivSwichChild = rootView.findViewById(id);
      if (ivSwichChild == null) {
        break missingId;
      }

      id = R.id.iv_swich_guang;
      ImageView ivSwichGuang = rootView.findViewById(id);
      if (ivSwichGuang == null) {
        break missingId;
      }

      id = R.id.line_guang;
      LinearLayout lineGuang = rootView.findViewById(id);
      if (lineGuang == null) {
        break missingId;
      }

      id = R.id.llBackLight;
      LinearLayout llBackLight = rootView.findViewById(id);
      if (llBackLight == null) {
        break missingId;
      }

      id = R.id.ll_fenqu;
      LinearLayout llFenqu = rootView.findViewById(id);
      if (llFenqu == null) {
        break missingId;
      }

      id = R.id.ll_lenre;
      LinearLayout llLenre = rootView.findViewById(id);
      if (llLenre == null) {
        break missingId;
      }

      id = R.id.llLingDong;
      LinearLayout llLingDong = rootView.findViewById(id);
      if (llLingDong == null) {
        break missingId;
      }

      id = R.id.ll_new_socket;
      LinearLayout llNewSocket = rootView.findViewById(id);
      if (llNewSocket == null) {
        break missingId;
      }

      id = R.id.ll_newfamily;
      LinearLayout llNewfamily = rootView.findViewById(id);
      if (llNewfamily == null) {
        break missingId;
      }

      id = R.id.llOffLine;
      LinearLayout llOffLine = rootView.findViewById(id);
      if (llOffLine == null) {
        break missingId;
      }

      id = R.id.ll_room;
      LinearLayout llRoom = rootView.findViewById(id);
      if (llRoom == null) {
        break missingId;
      }

      id = R.id.ll_xinhao;
      LinearLayout llXinhao = rootView.findViewById(id);
      if (llXinhao == null) {
        break missingId;
      }

      id = R.id.seek_bar_1;
      SignSeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switchOffline;
      MySwitch switchOffline = rootView.findViewById(id);
      if (switchOffline == null) {
        break missingId;
      }

      id = R.id.switchlock;
      Switch switchlock = rootView.findViewById(id);
      if (switchlock == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction1;
      ShapeTextView tvAtomFunction1 = rootView.findViewById(id);
      if (tvAtomFunction1 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction2;
      ShapeTextView tvAtomFunction2 = rootView.findViewById(id);
      if (tvAtomFunction2 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction3;
      ShapeTextView tvAtomFunction3 = rootView.findViewById(id);
      if (tvAtomFunction3 == null) {
        break missingId;
      }

      id = R.id.tvAtomFunction4;
      ShapeTextView tvAtomFunction4 = rootView.findViewById(id);
      if (tvAtomFunction4 == null) {
        break missingId;
      }

      id = R.id.tvBackLight1;
      ShapeTextView tvBackLight1 = rootView.findViewById(id);
      if (tvBackLight1 == null) {
        break missingId;
      }

      id = R.id.tvBackLight2;
      ShapeTextView tvBackLight2 = rootView.findViewById(id);
      if (tvBackLight2 == null) {
        break missingId;
      }

      id = R.id.tvBackLight3;
      ShapeTextView tvBackLight3 = rootView.findViewById(id);
      if (tvBackLight3 == null) {
        break missingId;
      }

      id = R.id.tvBackLight4;
      ShapeTextView tvBackLight4 = rootView.findViewById(id);
      if (tvBackLight4 == null) {
        break missingId;
      }

      id = R.id.tvBeiguang;
      TextView tvBeiguang = rootView.findViewById(id);
      if (tvBeiguang == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLdShoming;
      TextView tvLdShoming = rootView.findViewById(id);
      if (tvLdShoming == null) {
        break missingId;
      }

      id = R.id.tv_numberup;
      TextView tvNumberup = rootView.findViewById(id);
      if (tvNumberup == null) {
        break missingId;
      }

      id = R.id.tvYunDuan;
      TextView tvYunDuan = rootView.findViewById(id);
      if (tvYunDuan == null) {
        break missingId;
      }

      id = R.id.voice_diy_word;
      CustomList voiceDiyWord = rootView.findViewById(id);
      if (voiceDiyWord == null) {
        break missingId;
      }

      id = R.id.witch_child;
      MySwitch witchChild = rootView.findViewById(id);
      if (witchChild == null) {
        break missingId;
      }

      // This is the last of the 51 lookups; reaching the return below means every one of them
      // found a view.
      id = R.id.witch_guang;
      MySwitch witchGuang = rootView.findViewById(id);
      if (witchGuang == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. A root of another
      // class that still holds all the ids throws ClassCastException here, not the missing-view
      // exception.
      return new LayoutDetailsdeviceBinding((ConstraintLayout) rootView, btLinajie, cMenuMenuTxt,
          cMenuWifissi, cusClearPeidui, cusClearPeiduibs, cusFnXiang, cusHardnews, cusLern,
          cusName, cusOnInNet, cusPeidui, cusRoomname, cusShaer, cusUpDiyModel, cusUpline,
          fDetailsSwrpord, fPCenterFirmwareUpgrade, ivOffline, ivSwich, ivSwichChild, ivSwichGuang,
          lineGuang, llBackLight, llFenqu, llLenre, llLingDong, llNewSocket, llNewfamily,
          llOffLine, llRoom, llXinhao, seekBar1, switch1, switchOffline, switchlock, tvAtomFunction1,
          tvAtomFunction2, tvAtomFunction3, tvAtomFunction4, tvBackLight1, tvBackLight2,
          tvBackLight3, tvBackLight4, tvBeiguang, tvDelete, tvLdShoming, tvNumberup, tvYunDuan,
          voiceDiyWord, witchChild, witchGuang);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // com.fenrotor.chuguansmart:id/cus_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that handles this failure must catch NullPointerException. Only the message, which
    // is the prefix followed by the resource name, tells it apart from the one a null rootView
    // produces at the first lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
