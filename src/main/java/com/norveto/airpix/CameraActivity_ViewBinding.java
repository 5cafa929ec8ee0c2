/*
 * Connects a CameraActivity to the widgets of its layout and routes their taps to it. The
 * constructor walks a fixed list of ids: it finds each view under a source view, casts it to the
 * widget class the activity field expects, and stores it in that field. Tappable views also get a
 * debounced click listener that calls the activity's single onViewClicked handler, and are kept in
 * private fields here. unbind reverses this: it nulls the same activity fields, detaches each
 * stored listener, and can succeed only once per instance.
 */
package com.norveto.airpix;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity being bound plus one private reference per view that received a click
 * listener; views bound without a listener are not kept here because unbind has nothing to detach
 * from them.
 */
public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses the null value as its
   * "already cleared" marker.
   */
  private CameraActivity target;

  /**
   * Each view field from here down holds a view that got a click listener in the constructor, so
   * unbind can reach it again and set its listener to null; there are 31 of them, one per listener
   * installed.
   */
  private View view7f09006c;

  private View view7f090032;

  private View view7f090033;

  private View view7f09009f;

  private View view7f0900a2;

  private View view7f09009b;

  private View view7f090098;

  private View view7f0900a4;

  private View view7f09009d;

  private View view7f09009c;

  private View view7f090093;

  private View view7f09008e;

  private View view7f090089;

  private View view7f090085;

  private View view7f09008f;

  private View view7f090080;

  private View view7f09008a;

  private View view7f090086;

  private View view7f09009a;

  private View view7f090087;

  private View view7f090082;

  private View view7f090088;

  private View view7f09007e;

  private View view7f0900a1;

  private View view7f09008d;

  private View view7f090096;

  private View view7f090094;

  private View view7f09007f;

  private View view7f090095;

  private View view7f0901d5;

  private View view7f09019c;

  /**
   * Convenience form that searches the activity's whole window, so it must run after the
   * activity's content view has been set or the required lookups below will fail.
   */
  public CameraActivity_ViewBinding(CameraActivity target) {
    // getDecorView is the window's top-level view, so every id placed through setContentView is a
    // descendant of it and can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in a fixed order; each required lookup throws from ButterKnife's Utils when
   * its id is absent under source or the view is not of the requested class, and the description
   * string passed in names the field in that error. A throw part way leaves the fields and
   * listeners assigned before it in place, and no binding is returned to unbind them.
   */
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    // Stored first so unbind has a target to clear; the listeners below do not read this field but
    // capture the final constructor parameter instead.
    this.target = target;

    // Reused for every view that needs both a field and a listener, since the same object is cast
    // for the field, saved for unbind and given the listener.
    View view;
    // findRequiredView returns a plain View so the same reference can be both cast for the field
    // and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.btnback, "field 'mActionBar1' and method 'onViewClicked'");
    // castView checks the view against ImageView.class and returns it typed; a layout that uses a
    // different widget class for this id fails here rather than later in the activity.
    target.mActionBar1 = Utils.castView(view, R.id.btnback, "field 'mActionBar1'", ImageView.class);
    // Saved so unbind can detach the listener attached on the next line.
    view7f09006c = view;
    // DebouncingOnClickListener drops a further click that arrives before its re-enable step has
    // run after an accepted click, so a fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same onViewClicked, so the activity
        // must tell the views apart, for example by p0's id; p0 is the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_2, "field 'mActionBar2' and method 'onViewClicked'");
    target.mActionBar2 = Utils.castView(view, R.id.action_bar_2, "field 'mActionBar2'", ImageView.class);
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_bar_3, "field 'mActionBar3' and method 'onViewClicked'");
    target.mActionBar3 = Utils.castView(view, R.id.action_bar_3, "field 'mActionBar3'", ImageView.class);
    view7f090033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // only need a field and no listener.
    target.mCameraBar = Utils.findRequiredViewAsType(source, R.id.camera_bar, "field 'mCameraBar'", RelativeLayout.class);
    target.mCameraHorSignal = Utils.findRequiredViewAsType(source, R.id.camera_hor_signal, "field 'mCameraHorSignal'", ImageView.class);
    target.mCameraHorElectric = Utils.findRequiredViewAsType(source, R.id.camera_hor_electric, "field 'mCameraHorElectric'", ImageView.class);
    // This one is cast to Button, unlike the ImageView and ImageButton controls around it, so the
    // layout element for this id must be a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.camera_ver_select, "field 'mCameraVerSelect' and method 'onViewClicked'");
    target.mCameraVerSelect = Utils.castView(view, R.id.camera_ver_select, "field 'mCameraVerSelect'", Button.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ver_takeoff, "field 'mCameraVerTakeoff' and method 'onViewClicked'");
    target.mCameraVerTakeoff = Utils.castView(view, R.id.camera_ver_takeoff, "field 'mCameraVerTakeoff'", ImageButton.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ver_land, "field 'mCameraVerLand' and method 'onViewClicked'");
    target.mCameraVerLand = Utils.castView(view, R.id.camera_ver_land, "field 'mCameraVerLand'", ImageButton.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ver_face, "field 'mCameraVerFace' and method 'onViewClicked'");
    target.mCameraVerFace = Utils.castView(view, R.id.camera_ver_face, "field 'mCameraVerFace'", ImageView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named mCameraVerChange while the id is camera_ver_transverse; search by the id
    // when matching this binding to the layout.
    view = Utils.findRequiredView(source, R.id.camera_ver_transverse, "field 'mCameraVerChange' and method 'onViewClicked'");
    target.mCameraVerChange = Utils.castView(view, R.id.camera_ver_transverse, "field 'mCameraVerChange'", ImageView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container views bound without a listener; the activity can reach them only through these
    // fields, for example to show or hide them.
    target.mCameraVerViewManual = Utils.findRequiredViewAsType(source, R.id.camera_ver_view_manual, "field 'mCameraVerViewManual'", RelativeLayout.class);
    target.mCameraVerViewOutofly = Utils.findRequiredViewAsType(source, R.id.camera_ver_view_outofly, "field 'mCameraVerViewOutofly'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_ver_piture, "field 'mCameraVerPiture' and method 'onViewClicked'");
    target.mCameraVerPiture = Utils.castView(view, R.id.camera_ver_piture, "field 'mCameraVerPiture'", ImageView.class);
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ver_manual, "field 'mCameraVerManual' and method 'onViewClicked'");
    target.mCameraVerManual = Utils.castView(view, R.id.camera_ver_manual, "field 'mCameraVerManual'", TextView.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ver_autofly, "field 'mCameraVerAutofly' and method 'onViewClicked'");
    target.mCameraVerAutofly = Utils.castView(view, R.id.camera_ver_autofly, "field 'mCameraVerAutofly'", TextView.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_takeoff, "field 'mCameraHorTakeoff' and method 'onViewClicked'");
    target.mCameraHorTakeoff = Utils.castView(view, R.id.camera_hor_takeoff, "field 'mCameraHorTakeoff'", ImageButton.class);
    view7f09008e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_outdoor, "field 'mCameraHorOutdoor' and method 'onViewClicked'");
    target.mCameraHorOutdoor = Utils.castView(view, R.id.camera_hor_outdoor, "field 'mCameraHorOutdoor'", ImageButton.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each ImageButton cast in this run of bindings requires that widget class in the layout; a
    // plain ImageView with the same id would fail the cast.
    view = Utils.findRequiredView(source, R.id.camera_hor_face, "field 'mCameraHorFace' and method 'onViewClicked'");
    target.mCameraHorFace = Utils.castView(view, R.id.camera_hor_face, "field 'mCameraHorFace'", ImageButton.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_transverse, "field 'mCameraHorTransverse' and method 'onViewClicked'");
    target.mCameraHorTransverse = Utils.castView(view, R.id.camera_hor_transverse, "field 'mCameraHorTransverse'", ImageButton.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other listeners, this one lets onViewClicked receive the ImageButton itself as p0,
    // so a handler can compare p0's id with R.id.camera_hor_camera_switch.
    view = Utils.findRequiredView(source, R.id.camera_hor_camera_switch, "field 'mCameraHorCameraSwitch' and method 'onViewClicked'");
    target.mCameraHorCameraSwitch = Utils.castView(view, R.id.camera_hor_camera_switch, "field 'mCameraHorCameraSwitch'", ImageButton.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_photograph, "field 'mCameraHorPhotograph' and method 'onViewClicked'");
    target.mCameraHorPhotograph = Utils.castView(view, R.id.camera_hor_photograph, "field 'mCameraHorPhotograph'", ImageButton.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_front, "field 'mCameraHorFront' and method 'onViewClicked'");
    target.mCameraHorFront = Utils.castView(view, R.id.camera_hor_front, "field 'mCameraHorFront'", ImageButton.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_ver_front, "field 'mCameraVerFront' and method 'onViewClicked'");
    target.mCameraVerFront = Utils.castView(view, R.id.camera_ver_front, "field 'mCameraVerFront'", ImageButton.class);
    view7f09009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_land, "field 'mCameraHorLand' and method 'onViewClicked'");
    target.mCameraHorLand = Utils.castView(view, R.id.camera_hor_land, "field 'mCameraHorLand'", ImageButton.class);
    view7f090087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout is made clickable here, so a tap anywhere inside the container reaches
    // onViewClicked unless a child view handles it first.
    view = Utils.findRequiredView(source, R.id.camera_hor_chuangepictureCount, "field 'mCameraHorChuangepictureCount' and method 'onViewClicked'");
    target.mCameraHorChuangepictureCount = Utils.castView(view, R.id.camera_hor_chuangepictureCount, "field 'mCameraHorChuangepictureCount'", RelativeLayout.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up as a LinearLayout and bound without a listener, unlike the RelativeLayout just
    // above, which has one.
    target.cameraVorChuangepictureCount = Utils.findRequiredViewAsType(source, R.id.camera_vor_chuangepicturecount, "field 'cameraVorChuangepictureCount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_hor_manual, "field 'mCameraHorManual' and method 'onViewClicked'");
    target.mCameraHorManual = Utils.castView(view, R.id.camera_hor_manual, "field 'mCameraHorManual'", TextView.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_autofly, "field 'mCameraHorAutofly' and method 'onViewClicked'");
    target.mCameraHorAutofly = Utils.castView(view, R.id.camera_hor_autofly, "field 'mCameraHorAutofly'", TextView.class);
    view7f09007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the container views, both the ver and hor groups, are bound as fields only, with
    // no listener.
    target.mCameraViewVer = Utils.findRequiredViewAsType(source, R.id.camera_view_ver, "field 'mCameraViewVer'", LinearLayout.class);
    target.mCameraViewHor = Utils.findRequiredViewAsType(source, R.id.camera_view_hor, "field 'mCameraViewHor'", RelativeLayout.class);
    target.mCameraHorViewManual = Utils.findRequiredViewAsType(source, R.id.camera_hor_view_manual, "field 'mCameraHorViewManual'", LinearLayout.class);
    target.mCameraHorViewAoutofly = Utils.findRequiredViewAsType(source, R.id.camera_hor_view_aoutofly, "field 'mCameraHorViewAoutofly'", LinearLayout.class);
    target.mCameraViewShow = Utils.findRequiredViewAsType(source, R.id.camera_view_show, "field 'mCameraViewShow'", RelativeLayout.class);
    target.mCameraHorViewScene = Utils.findRequiredViewAsType(source, R.id.camera_hor_view_scene, "field 'mCameraHorViewScene'", LinearLayout.class);
    target.mViewVerControlStateChange = Utils.findRequiredViewAsType(source, R.id.view_ver_controlStateChange, "field 'mViewVerControlStateChange'", LinearLayout.class);
    target.mCameraHorControlStateChange = Utils.findRequiredViewAsType(source, R.id.camera_hor_controlStateChange, "field 'mCameraHorControlStateChange'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_ver_suspend, "field 'mCameraVerSuspend' and method 'onViewClicked'");
    target.mCameraVerSuspend = Utils.castView(view, R.id.camera_ver_suspend, "field 'mCameraVerSuspend'", ImageView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_hor_suspend, "field 'mCameraHorSuspend' and method 'onViewClicked'");
    target.mCameraHorSuspend = Utils.castView(view, R.id.camera_hor_suspend, "field 'mCameraHorSuspend'", ImageView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ImageView and given a listener, while the hor counterpart bound a few lines below
    // gets only a field and no listener.
    view = Utils.findRequiredView(source, R.id.camera_ver_changePitureCount, "field 'mCameraVerChangePitureCount' and method 'onViewClicked'");
    target.mCameraVerChangePitureCount = Utils.castView(view, R.id.camera_ver_changePitureCount, "field 'mCameraVerChangePitureCount'", ImageView.class);
    view7f090096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text view bound without a listener; no click here reaches onViewClicked.
    target.mCameraVerPitureCount = Utils.findRequiredViewAsType(source, R.id.camera_ver_pitureCount, "field 'mCameraVerPitureCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_ver_camera_icon, "field 'mCameraVerCameraIcon' and method 'onViewClicked'");
    target.mCameraVerCameraIcon = Utils.castView(view, R.id.camera_ver_camera_icon, "field 'mCameraVerCameraIcon'", ImageView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, so taps on this view do not reach onViewClicked through this binding.
    target.mCameraHorChangePitureCount = Utils.findRequiredViewAsType(source, R.id.camera_hor_changePitureCount, "field 'mCameraHorChangePitureCount'", ImageView.class);
    target.mCameraHorPitureCount = Utils.findRequiredViewAsType(source, R.id.camera_hor_pitureCount, "field 'mCameraHorPitureCount'", TextView.class);
    // Listener view whose click, like the rest, is handled by the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.camera_hor_back, "field 'mCameraHorBack' and method 'onViewClicked'");
    target.mCameraHorBack = Utils.castView(view, R.id.camera_hor_back, "field 'mCameraHorBack'", ImageView.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCameraHorAirpix = Utils.findRequiredViewAsType(source, R.id.camera_hor_airpix, "field 'mCameraHorAirpix'", TextView.class);
    target.mCameraVerFlystate = Utils.findRequiredViewAsType(source, R.id.camera_ver_flystate, "field 'mCameraVerFlystate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.camera_ver_camerabutton, "field 'mCameraVerCamerabutton' and method 'onViewClicked'");
    target.mCameraVerCamerabutton = Utils.castView(view, R.id.camera_ver_camerabutton, "field 'mCameraVerCamerabutton'", ImageView.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name mtvmsg differs from its id tvShow; match them by the id when editing the
    // layout.
    target.mtvmsg = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'mtvmsg'", TextView.class);
    // FrameLayout slot bound without a listener; the activity receives only the container
    // reference here.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", FrameLayout.class);
    // mBatteryImg and mSignalImg use ids camera_ver_electric and camera_ver_signal, so field names
    // and ids differ for these two as well.
    target.mBatteryImg = Utils.findRequiredViewAsType(source, R.id.camera_ver_electric, "field 'mBatteryImg'", ImageView.class);
    target.mSignalImg = Utils.findRequiredViewAsType(source, R.id.camera_ver_signal, "field 'mSignalImg'", ImageView.class);
    // Bound as a field only; the lookup still throws if the layout lacks image_objectrect.
    target.objectRect= Utils.findRequiredViewAsType(source, R.id.image_objectrect, "field 'objectRect'", ImageView.class);
    target.mVerRecordTime=Utils.findRequiredViewAsType(source, R.id.camera_ver_time, "field 'mVerRecordTime'", TextView.class);
    // The fields SpeedSwitch and RecordSwitch start with a capital letter; refer to them by these
    // exact names in the activity.
    view = Utils.findRequiredView(source, R.id.speedswitch, "field 'SpeedSwitch' and method 'onViewClicked'");
    target.SpeedSwitch = Utils.castView(view, R.id.speedswitch, "field 'SpeedSwitch'", ImageButton.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; its view reference is the final one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.recordswitch, "field 'RecordSwitch' and method 'onViewClicked'");
    target.RecordSwitch = Utils.castView(view, R.id.recordswitch, "field 'RecordSwitch'", ImageButton.class);
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every reference this binding gave the activity and removes all the listeners it
   * installed; must be called at most once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be reached after this.target is cleared on the
    // next lines.
    CameraActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // keep unbind to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field clearing so the state counts as unbound from this point and any
    // later call throws.
    this.target = null;

    // Each activity field the constructor filled is set back to null, in the same order, so the
    // activity no longer refers to any bound view.
    target.mActionBar1 = null;
    target.mActionBar2 = null;
    target.mActionBar3 = null;
    target.mCameraBar = null;
    target.mCameraHorSignal = null;
    target.mCameraHorElectric = null;
    target.mCameraVerSelect = null;
    target.mCameraVerTakeoff = null;
    target.mCameraVerLand = null;
    target.mCameraVerFace = null;
    target.mCameraVerChange = null;
    target.mCameraVerViewManual = null;
    target.mCameraVerViewOutofly = null;
    target.mCameraVerPiture = null;
    target.mCameraVerManual = null;
    target.mCameraVerAutofly = null;
    target.mCameraHorTakeoff = null;
    target.mCameraHorOutdoor = null;
    target.mCameraHorFace = null;
    target.mCameraHorTransverse = null;
    target.mCameraHorCameraSwitch = null;
    target.mCameraHorPhotograph = null;
    target.mCameraHorFront = null;
    target.mCameraVerFront = null;
    target.mCameraHorLand = null;
    target.mCameraHorChuangepictureCount = null;
    target.cameraVorChuangepictureCount = null;
    target.mCameraHorManual = null;
    target.mCameraHorAutofly = null;
    target.mCameraViewVer = null;
    target.mCameraViewHor = null;
    target.mCameraHorViewManual = null;
    target.mCameraHorViewAoutofly = null;
    target.mCameraViewShow = null;
    target.mCameraHorViewScene = null;
    target.mViewVerControlStateChange = null;
    target.mCameraHorControlStateChange = null;
    target.mCameraVerSuspend = null;
    target.mCameraHorSuspend = null;
    target.mCameraVerChangePitureCount = null;
    target.mCameraVerPitureCount = null;
    target.mCameraVerCameraIcon = null;
    target.mCameraHorChangePitureCount = null;
    target.mCameraHorPitureCount = null;
    target.mCameraHorBack = null;
    target.mCameraHorAirpix = null;
    target.mCameraVerFlystate = null;
    target.mCameraVerCamerabutton = null;
    target.mtvmsg = null;
    target.mVideoView = null;
    target.mBatteryImg = null;
    target.mSignalImg = null;
    target.objectRect = null;
    // This field and the two switch fields below were bound in the constructor's final steps and
    // are cleared here like the rest.
    target.mVerRecordTime=null;
    target.SpeedSwitch = null;
    target.RecordSwitch = null;
    // Each anonymous listener holds the activity captured in the constructor, so setting the
    // listener to null removes that reference from the view before this view field is cleared.
    view7f09006c.setOnClickListener(null);
    // Clearing the field after detaching the listener means this binding holds no view reference
    // once unbind returns.
    view7f09006c = null;
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view7f090033.setOnClickListener(null);
    view7f090033 = null;
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f09009a.setOnClickListener(null);
    view7f09009a = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f09007e.setOnClickListener(null);
    view7f09007e = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    // Last stored listener view; after this line, this binding holds neither the activity nor any
    // of its views.
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
  }
}
