package com.norveto.airpix;

// Styleable index constants for theme, menu, navigation, motion and widget attributes.
public final class R2 {
    /**
     * Every member is a static final int set to a literal, so Java inlines each value into any
     * class that reads it at compile time. A changed value reaches those classes only when they
     * are rebuilt. These constants can also serve as switch case labels and annotation arguments,
     * which non-constant fields cannot.
     */
    public static final class styleable {
        /**
         * The values in this class form one unbroken run, from 0x16ec here to 0x1850 on the last
         * Transition line, with no gaps and no repeats. That is 0x1850 - 0x16ec + 1 = 357
         * constants, one per declared line. Inserting, removing or renumbering a line breaks that
         * run for every value after it.
         */
        public static final int MaterialComponentsTheme_materialCardViewStyle = 0x000016ec;
        public static final int MaterialComponentsTheme_navigationViewStyle = 0x000016ed;
        public static final int MaterialComponentsTheme_scrimBackground = 0x000016ee;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 0x000016ef;
        public static final int MaterialComponentsTheme_tabStyle = 0x000016f0;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 0x000016f1;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 0x000016f2;
        public static final int MaterialComponentsTheme_textAppearanceButton = 0x000016f3;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 0x000016f4;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 0x000016f5;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 0x000016f6;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 0x000016f7;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 0x000016f8;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 0x000016f9;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 0x000016fa;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 0x000016fb;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 0x000016fc;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 0x000016fd;
        public static final int MaterialComponentsTheme_textInputStyle = 0x000016fe;

        /**
         * The MenuGroup values fill 0x16ff to 0x1704 (six values), but the lines are in name
         * order, not number order. android_enabled holds the lowest value, 0x16ff, and
         * android_checkableBehavior the highest, 0x1704. Moving lines changes nothing; only the
         * literals matter.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00001704;
        public static final int MenuGroup_android_enabled = 0x000016ff;
        public static final int MenuGroup_android_id = 0x00001700;
        public static final int MenuGroup_android_menuCategory = 0x00001702;
        public static final int MenuGroup_android_orderInCategory = 0x00001703;
        public static final int MenuGroup_android_visible = 0x00001701;

        /**
         * MenuItem spans 0x1705 to 0x171b, which is 23 values. All the android_ names come first,
         * in the range 0x1705 to 0x1711, with android_icon lowest even though it is listed in the
         * middle. The other names continue from 0x1712 (actionLayout) in name order.
         */
        public static final int MenuItem_actionLayout = 0x00001712;
        public static final int MenuItem_actionProviderClass = 0x00001713;
        public static final int MenuItem_actionViewClass = 0x00001714;
        public static final int MenuItem_alphabeticModifiers = 0x00001715;
        public static final int MenuItem_android_alphabeticShortcut = 0x0000170e;
        public static final int MenuItem_android_checkable = 0x00001710;
        public static final int MenuItem_android_checked = 0x00001708;
        public static final int MenuItem_android_enabled = 0x00001706;
        public static final int MenuItem_android_icon = 0x00001705;
        public static final int MenuItem_android_id = 0x00001707;
        public static final int MenuItem_android_menuCategory = 0x0000170a;
        public static final int MenuItem_android_numericShortcut = 0x0000170f;
        public static final int MenuItem_android_onClick = 0x00001711;
        public static final int MenuItem_android_orderInCategory = 0x0000170b;
        public static final int MenuItem_android_title = 0x0000170c;
        public static final int MenuItem_android_titleCondensed = 0x0000170d;
        public static final int MenuItem_android_visible = 0x00001709;
        public static final int MenuItem_contentDescription = 0x00001716;
        public static final int MenuItem_iconTint = 0x00001717;
        public static final int MenuItem_iconTintMode = 0x00001718;
        public static final int MenuItem_numericModifiers = 0x00001719;
        public static final int MenuItem_showAsAction = 0x0000171a;
        public static final int MenuItem_tooltipText = 0x0000171b;

        /**
         * In MenuView, android_windowAnimationStyle holds the lowest value, 0x171c, although it is
         * listed last among the android_ names. preserveIconSpacing and subMenuArrow follow on at
         * 0x1723 and 0x1724.
         */
        public static final int MenuView_android_headerBackground = 0x00001720;
        public static final int MenuView_android_horizontalDivider = 0x0000171e;
        public static final int MenuView_android_itemBackground = 0x00001721;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x00001722;
        public static final int MenuView_android_itemTextAppearance = 0x0000171d;
        public static final int MenuView_android_verticalDivider = 0x0000171f;
        public static final int MenuView_android_windowAnimationStyle = 0x0000171c;
        public static final int MenuView_preserveIconSpacing = 0x00001723;
        public static final int MenuView_subMenuArrow = 0x00001724;
        public static final int MockView_mock_diagonalsColor = 0x00001725;
        public static final int MockView_mock_label = 0x00001726;
        public static final int MockView_mock_labelBackgroundColor = 0x00001727;
        public static final int MockView_mock_labelColor = 0x00001728;
        public static final int MockView_mock_showDiagonals = 0x00001729;
        public static final int MockView_mock_showLabel = 0x0000172a;

        /**
         * Motion_pathMotionArc (0x172f) and Transition_pathMotionArc (0x184f) share an attribute
         * name but are separate constants. Code reading a Motion group must not use the Transition
         * one, or the reverse.
         */
        public static final int Motion_animate_relativeTo = 0x0000172b;
        public static final int Motion_drawPath = 0x0000172c;
        public static final int Motion_motionPathRotate = 0x0000172d;
        public static final int Motion_motionStagger = 0x0000172e;
        public static final int Motion_pathMotionArc = 0x0000172f;
        public static final int Motion_transitionEasing = 0x00001730;
        public static final int MotionHelper_onHide = 0x00001731;
        public static final int MotionHelper_onShow = 0x00001732;
        public static final int MotionLayout_applyMotionScene = 0x00001733;
        public static final int MotionLayout_currentState = 0x00001734;
        public static final int MotionLayout_layoutDescription = 0x00001735;
        public static final int MotionLayout_motionDebug = 0x00001736;
        public static final int MotionLayout_motionProgress = 0x00001737;
        public static final int MotionLayout_showPaths = 0x00001738;
        public static final int MotionScene_defaultDuration = 0x00001739;
        /**
         * This value, 0x173a, is not Transition_layoutDuringTransition (0x184d), despite the
         * shared attribute name.
         */
        public static final int MotionScene_layoutDuringTransition = 0x0000173a;

        public static final int MotionTelltales_telltales_tailColor = 0x0000173b;
        public static final int MotionTelltales_telltales_tailScale = 0x0000173c;
        public static final int MotionTelltales_telltales_velocityMode = 0x0000173d;
        public static final int NavAction_android_id = 0x0000173e;
        public static final int NavAction_destination = 0x0000173f;
        public static final int NavAction_enterAnim = 0x00001740;
        public static final int NavAction_exitAnim = 0x00001741;
        public static final int NavAction_launchSingleTop = 0x00001742;
        public static final int NavAction_popEnterAnim = 0x00001743;
        public static final int NavAction_popExitAnim = 0x00001744;
        public static final int NavAction_popUpTo = 0x00001745;
        public static final int NavAction_popUpToInclusive = 0x00001746;
        /**
         * android_defaultValue (0x1748) is listed before android_name, yet android_name holds the
         * lower value, 0x1747. The NavArgument group therefore runs 0x1747 to 0x174a across the
         * blank line.
         */
        public static final int NavArgument_android_defaultValue = 0x00001748;

        public static final int NavArgument_android_name = 0x00001747;
        public static final int NavArgument_argType = 0x00001749;
        public static final int NavArgument_nullable = 0x0000174a;
        public static final int NavDeepLink_android_autoVerify = 0x0000174b;
        public static final int NavDeepLink_uri = 0x0000174c;
        public static final int NavGraphNavigator_startDestination = 0x0000174d;
        public static final int NavHost_navGraph = 0x0000174e;
        public static final int NavHostFragment_defaultNavHost = 0x0000174f;

        public static final int NavInclude_graph = 0x00001750;
        /**
         * NavigationView_android_maxWidth (0x1753), SearchView_android_maxWidth (0x1791) and
         * SnackbarLayout_android_maxWidth (0x17b2) all end in the same name. Each one is valid
         * only with its own group.
         */
        public static final int NavigationView_android_background = 0x00001751;
        public static final int NavigationView_android_fitsSystemWindows = 0x00001752;
        public static final int NavigationView_android_maxWidth = 0x00001753;
        public static final int NavigationView_elevation = 0x00001754;
        public static final int NavigationView_headerLayout = 0x00001755;
        public static final int NavigationView_itemBackground = 0x00001756;
        public static final int NavigationView_itemHorizontalPadding = 0x00001757;
        public static final int NavigationView_itemIconPadding = 0x00001758;
        public static final int NavigationView_itemIconTint = 0x00001759;
        public static final int NavigationView_itemTextAppearance = 0x0000175a;
        public static final int NavigationView_itemTextColor = 0x0000175b;
        public static final int NavigationView_menu = 0x0000175c;
        /**
         * android_label (0x175d) holds the lower value here, though android_id is listed first.
         */
        public static final int Navigator_android_id = 0x0000175e;
        public static final int Navigator_android_label = 0x0000175d;
        public static final int NumberCircleProgressBar_max = 0x0000175f;
        public static final int NumberCircleProgressBar_progress = 0x00001760;
        public static final int NumberCircleProgressBar_progress_circle_radius = 0x00001761;
        public static final int NumberCircleProgressBar_progress_fill_mode = 0x00001762;
        public static final int NumberCircleProgressBar_progress_reached_color = 0x00001763;
        public static final int NumberCircleProgressBar_progress_round_width = 0x00001764;
        public static final int NumberCircleProgressBar_progress_text_color = 0x00001765;
        public static final int NumberCircleProgressBar_progress_text_size = 0x00001766;
        public static final int NumberCircleProgressBar_progress_text_visibility = 0x00001767;
        public static final int NumberCircleProgressBar_progress_unreached_color = 0x00001768;
        public static final int NumberCircleProgressBarThemes_numberProgressBarStyle = 0x00001769;
        public static final int OnClick_clickAction = 0x0000176a;
        public static final int OnClick_targetId = 0x0000176b;
        public static final int OnSwipe_dragDirection = 0x0000176c;
        public static final int OnSwipe_dragScale = 0x0000176d;
        public static final int OnSwipe_dragThreshold = 0x0000176e;
        public static final int OnSwipe_limitBoundsTo = 0x0000176f;
        public static final int OnSwipe_maxAcceleration = 0x00001770;
        public static final int OnSwipe_maxVelocity = 0x00001771;
        public static final int OnSwipe_moveWhenScrollAtTop = 0x00001772;
        public static final int OnSwipe_nestedScrollFlags = 0x00001773;
        public static final int OnSwipe_onTouchUp = 0x00001774;
        public static final int OnSwipe_touchAnchorId = 0x00001775;
        public static final int OnSwipe_touchAnchorSide = 0x00001776;
        public static final int OnSwipe_touchRegionId = 0x00001777;
        /**
         * android_popupBackground (0x1778) comes before android_popupAnimationStyle (0x1779) in
         * number, the reverse of the listed order. It also differs from
         * Spinner_android_popupBackground (0x17b6).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00001779;
        public static final int PopupWindow_android_popupBackground = 0x00001778;
        public static final int PopupWindow_overlapAnchor = 0x0000177a;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x0000177b;
        public static final int PropertySet_android_alpha = 0x0000177d;
        public static final int PropertySet_android_visibility = 0x0000177c;
        public static final int PropertySet_layout_constraintTag = 0x0000177e;
        public static final int PropertySet_motionProgress = 0x0000177f;
        public static final int PropertySet_visibilityMode = 0x00001780;
        public static final int RecycleListView_paddingBottomNoButtons = 0x00001781;
        public static final int RecycleListView_paddingTopNoTitle = 0x00001782;
        /**
         * android_orientation (0x1783) is the first RecyclerView value, one below
         * android_descendantFocusability. The remaining names run on from 0x1785 in name order.
         */
        public static final int RecyclerView_android_descendantFocusability = 0x00001784;
        public static final int RecyclerView_android_orientation = 0x00001783;
        public static final int RecyclerView_fastScrollEnabled = 0x00001785;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00001786;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00001787;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 0x00001788;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 0x00001789;
        public static final int RecyclerView_layoutManager = 0x0000178a;
        public static final int RecyclerView_reverseLayout = 0x0000178b;
        public static final int RecyclerView_spanCount = 0x0000178c;
        public static final int RecyclerView_stackFromEnd = 0x0000178d;

        public static final int ScrimInsetsFrameLayout_insetForeground = 0x0000178e;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x0000178f;
        /**
         * The SearchView android_ values run focusable 0x1790, maxWidth 0x1791, inputType 0x1792,
         * imeOptions 0x1793. That is not their listed order.
         */
        public static final int SearchView_android_focusable = 0x00001790;
        public static final int SearchView_android_imeOptions = 0x00001793;
        public static final int SearchView_android_inputType = 0x00001792;
        public static final int SearchView_android_maxWidth = 0x00001791;
        public static final int SearchView_closeIcon = 0x00001794;
        public static final int SearchView_commitIcon = 0x00001795;
        public static final int SearchView_defaultQueryHint = 0x00001796;
        public static final int SearchView_goIcon = 0x00001797;
        public static final int SearchView_iconifiedByDefault = 0x00001798;
        public static final int SearchView_layout = 0x00001799;
        public static final int SearchView_queryBackground = 0x0000179a;
        public static final int SearchView_queryHint = 0x0000179b;
        public static final int SearchView_searchHintIcon = 0x0000179c;
        public static final int SearchView_searchIcon = 0x0000179d;
        public static final int SearchView_submitBackground = 0x0000179e;
        public static final int SearchView_suggestionRowLayout = 0x0000179f;
        public static final int SearchView_voiceIcon = 0x000017a0;
        public static final int SeekSlider_maxValue = 0x000017a1;
        public static final int SeekSlider_minValue = 0x000017a2;
        public static final int SeekSlider_rangeBackgroundColor = 0x000017a3;
        public static final int SeekSlider_selectedRangeBackgroundColor = 0x000017a4;
        public static final int SeekSlider_thumbDrawable = 0x000017a5;
        public static final int SlideView_effectiveLength = 0x000017a6;
        public static final int SlideView_effectiveVelocity = 0x000017a7;
        public static final int SlideView_maskText = 0x000017a8;
        public static final int SlideView_maskTextMarginLeft = 0x000017a9;
        public static final int SlideView_maskTextMarginTop = 0x000017aa;
        public static final int SlideView_maskTextSize = 0x000017ab;
        public static final int SlideView_slidableLength = 0x000017ac;
        public static final int SlideView_slider = 0x000017ad;
        public static final int SlideView_sliderMarginLeft = 0x000017ae;
        public static final int SlideView_sliderMarginTop = 0x000017af;
        /**
         * Snackbar_snackbarButtonStyle (0x17b0) and MaterialComponentsTheme_snackbarButtonStyle
         * (0x16ef) share an attribute name but differ in value. Use the one matching the group
         * being read.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x000017b0;
        public static final int Snackbar_snackbarStyle = 0x000017b1;
        public static final int SnackbarLayout_android_maxWidth = 0x000017b2;
        public static final int SnackbarLayout_elevation = 0x000017b3;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x000017b4;
        /**
         * android_entries (0x17b5) is the lowest Spinner value and android_dropDownWidth (0x17b8)
         * the highest android_ one. Spinner_popupTheme (0x17b9) is not Toolbar_popupTheme
         * (0x1830).
         */
        public static final int Spinner_android_dropDownWidth = 0x000017b8;
        public static final int Spinner_android_entries = 0x000017b5;
        public static final int Spinner_android_popupBackground = 0x000017b6;
        public static final int Spinner_android_prompt = 0x000017b7;
        public static final int Spinner_popupTheme = 0x000017b9;
        public static final int State_android_id = 0x000017ba;
        public static final int State_constraints = 0x000017bb;
        /**
         * StateListDrawable runs 0x17bc to 0x17c1. android_dither holds the lowest value and
         * android_exitFadeDuration the highest, which differs from the listed order.
         */
        public static final int StateListDrawable_android_constantSize = 0x000017bf;
        public static final int StateListDrawable_android_dither = 0x000017bc;
        public static final int StateListDrawable_android_enterFadeDuration = 0x000017c0;
        public static final int StateListDrawable_android_exitFadeDuration = 0x000017c1;
        public static final int StateListDrawable_android_variablePadding = 0x000017be;
        public static final int StateListDrawable_android_visible = 0x000017bd;
        public static final int StateListDrawableItem_android_drawable = 0x000017c2;
        public static final int StateSet_defaultState = 0x000017c3;

        /**
         * android_textOn (0x17c4) holds the lower value although android_textOff is listed first.
         */
        public static final int SwitchCompat_android_textOff = 0x000017c5;
        public static final int SwitchCompat_android_textOn = 0x000017c4;
        public static final int SwitchCompat_android_thumb = 0x000017c6;
        public static final int SwitchCompat_showText = 0x000017c7;
        public static final int SwitchCompat_splitTrack = 0x000017c8;
        public static final int SwitchCompat_switchMinWidth = 0x000017c9;
        public static final int SwitchCompat_switchPadding = 0x000017ca;
        public static final int SwitchCompat_switchTextAppearance = 0x000017cb;
        public static final int SwitchCompat_thumbTextPadding = 0x000017cc;
        public static final int SwitchCompat_thumbTint = 0x000017cd;
        public static final int SwitchCompat_thumbTintMode = 0x000017ce;
        public static final int SwitchCompat_track = 0x000017cf;
        public static final int SwitchCompat_trackTint = 0x000017d0;
        public static final int SwitchCompat_trackTintMode = 0x000017d1;
        public static final int TabItem_android_icon = 0x000017d2;
        public static final int TabItem_android_layout = 0x000017d3;
        public static final int TabItem_android_text = 0x000017d4;

        public static final int TabLayout_tabBackground = 0x000017d5;
        public static final int TabLayout_tabContentStart = 0x000017d6;
        public static final int TabLayout_tabGravity = 0x000017d7;
        public static final int TabLayout_tabIconTint = 0x000017d8;
        public static final int TabLayout_tabIconTintMode = 0x000017d9;
        public static final int TabLayout_tabIndicator = 0x000017da;
        public static final int TabLayout_tabIndicatorAnimationDuration = 0x000017db;
        public static final int TabLayout_tabIndicatorColor = 0x000017dc;
        public static final int TabLayout_tabIndicatorFullWidth = 0x000017dd;
        public static final int TabLayout_tabIndicatorGravity = 0x000017de;
        public static final int TabLayout_tabIndicatorHeight = 0x000017df;
        public static final int TabLayout_tabInlineLabel = 0x000017e0;
        public static final int TabLayout_tabMaxWidth = 0x000017e1;
        public static final int TabLayout_tabMinWidth = 0x000017e2;
        public static final int TabLayout_tabMode = 0x000017e3;
        public static final int TabLayout_tabPadding = 0x000017e4;
        public static final int TabLayout_tabPaddingBottom = 0x000017e5;
        public static final int TabLayout_tabPaddingEnd = 0x000017e6;
        public static final int TabLayout_tabPaddingStart = 0x000017e7;
        public static final int TabLayout_tabPaddingTop = 0x000017e8;
        public static final int TabLayout_tabRippleColor = 0x000017e9;
        public static final int TabLayout_tabSelectedTextColor = 0x000017ea;
        public static final int TabLayout_tabTextAppearance = 0x000017eb;
        public static final int TabLayout_tabTextColor = 0x000017ec;
        public static final int TabLayout_tabUnboundedRipple = 0x000017ed;
        /**
         * TextAppearance spans 0x17ee to 0x17fd. android_textSize is the lowest and
         * android_textFontWeight (0x17f9) the last android_ value. The unprefixed names follow
         * from 0x17fa.
         */
        public static final int TextAppearance_android_fontFamily = 0x000017f8;
        public static final int TextAppearance_android_shadowColor = 0x000017f4;
        public static final int TextAppearance_android_shadowDx = 0x000017f5;
        public static final int TextAppearance_android_shadowDy = 0x000017f6;
        public static final int TextAppearance_android_shadowRadius = 0x000017f7;
        public static final int TextAppearance_android_textColor = 0x000017f1;
        public static final int TextAppearance_android_textColorHint = 0x000017f2;
        public static final int TextAppearance_android_textColorLink = 0x000017f3;
        public static final int TextAppearance_android_textFontWeight = 0x000017f9;
        public static final int TextAppearance_android_textSize = 0x000017ee;
        public static final int TextAppearance_android_textStyle = 0x000017f0;
        public static final int TextAppearance_android_typeface = 0x000017ef;
        /**
         * This is a separate constant from TextAppearance_android_fontFamily (0x17f8), two values
         * lower. The two are not interchangeable.
         */
        public static final int TextAppearance_fontFamily = 0x000017fa;
        public static final int TextAppearance_fontVariationSettings = 0x000017fb;
        public static final int TextAppearance_textAllCaps = 0x000017fc;
        public static final int TextAppearance_textLocale = 0x000017fd;
        /**
         * android_textColorHint (0x17fe) is the lowest TextInputLayout value, one below
         * android_hint. It also differs from TextAppearance_android_textColorHint (0x17f2).
         */
        public static final int TextInputLayout_android_hint = 0x000017ff;
        public static final int TextInputLayout_android_textColorHint = 0x000017fe;
        public static final int TextInputLayout_boxBackgroundColor = 0x00001800;
        public static final int TextInputLayout_boxBackgroundMode = 0x00001801;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00001802;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00001803;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00001804;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00001805;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00001806;
        public static final int TextInputLayout_boxStrokeColor = 0x00001807;
        public static final int TextInputLayout_boxStrokeWidth = 0x00001808;
        public static final int TextInputLayout_counterEnabled = 0x00001809;
        public static final int TextInputLayout_counterMaxLength = 0x0000180a;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x0000180b;
        public static final int TextInputLayout_counterTextAppearance = 0x0000180c;
        public static final int TextInputLayout_errorEnabled = 0x0000180d;
        public static final int TextInputLayout_errorTextAppearance = 0x0000180e;
        public static final int TextInputLayout_helperText = 0x0000180f;
        public static final int TextInputLayout_helperTextEnabled = 0x00001810;
        public static final int TextInputLayout_helperTextTextAppearance = 0x00001811;
        public static final int TextInputLayout_hintAnimationEnabled = 0x00001812;
        public static final int TextInputLayout_hintEnabled = 0x00001813;
        public static final int TextInputLayout_hintTextAppearance = 0x00001814;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x00001815;
        public static final int TextInputLayout_passwordToggleDrawable = 0x00001816;
        public static final int TextInputLayout_passwordToggleEnabled = 0x00001817;
        public static final int TextInputLayout_passwordToggleTint = 0x00001818;
        public static final int TextInputLayout_passwordToggleTintMode = 0x00001819;
        public static final int TextViewExTheme_ex_font_type = 0x0000181a;
        public static final int TextViewExTheme_ex_letter_spacing = 0x0000181b;
        public static final int ThemeEnforcement_android_textAppearance = 0x0000181c;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x0000181d;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x0000181e;
        public static final int Toolbar_android_gravity = 0x0000181f;
        public static final int Toolbar_android_minHeight = 0x00001820;
        public static final int Toolbar_buttonGravity = 0x00001821;
        public static final int Toolbar_collapseContentDescription = 0x00001822;
        public static final int Toolbar_collapseIcon = 0x00001823;
        public static final int Toolbar_contentInsetEnd = 0x00001824;
        public static final int Toolbar_contentInsetEndWithActions = 0x00001825;
        public static final int Toolbar_contentInsetLeft = 0x00001826;
        public static final int Toolbar_contentInsetRight = 0x00001827;
        public static final int Toolbar_contentInsetStart = 0x00001828;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x00001829;
        public static final int Toolbar_logo = 0x0000182a;
        public static final int Toolbar_logoDescription = 0x0000182b;
        public static final int Toolbar_maxButtonHeight = 0x0000182c;
        public static final int Toolbar_menu = 0x0000182d;
        public static final int Toolbar_navigationContentDescription = 0x0000182e;
        public static final int Toolbar_navigationIcon = 0x0000182f;
        public static final int Toolbar_popupTheme = 0x00001830;
        public static final int Toolbar_subtitle = 0x00001831;
        public static final int Toolbar_subtitleTextAppearance = 0x00001832;
        public static final int Toolbar_subtitleTextColor = 0x00001833;
        public static final int Toolbar_title = 0x00001834;
        /**
         * Toolbar_titleMargin (0x1835) and Toolbar_titleMargins (0x183a) differ by one letter and
         * five values. A mix-up between them reads the wrong entry rather than failing.
         */
        public static final int Toolbar_titleMargin = 0x00001835;
        public static final int Toolbar_titleMarginBottom = 0x00001836;
        public static final int Toolbar_titleMarginEnd = 0x00001837;
        public static final int Toolbar_titleMarginStart = 0x00001838;
        public static final int Toolbar_titleMarginTop = 0x00001839;
        public static final int Toolbar_titleMargins = 0x0000183a;
        public static final int Toolbar_titleTextAppearance = 0x0000183b;
        public static final int Toolbar_titleTextColor = 0x0000183c;
        /**
         * Transform runs 0x183d to 0x1847. android_transformPivotX holds the lowest value and
         * android_elevation, listed first, the highest.
         */
        public static final int Transform_android_elevation = 0x00001847;
        public static final int Transform_android_rotation = 0x00001843;
        public static final int Transform_android_rotationX = 0x00001844;
        public static final int Transform_android_rotationY = 0x00001845;
        public static final int Transform_android_scaleX = 0x00001841;
        public static final int Transform_android_scaleY = 0x00001842;
        public static final int Transform_android_transformPivotX = 0x0000183d;
        public static final int Transform_android_transformPivotY = 0x0000183e;
        public static final int Transform_android_translationX = 0x0000183f;
        public static final int Transform_android_translationY = 0x00001840;
        public static final int Transform_android_translationZ = 0x00001846;
        /**
         * Transition starts at 0x1848 and ends at 0x1850 with staggered, the highest value in the
         * class.
         */
        public static final int Transition_android_id = 0x00001848;

        public static final int Transition_autoTransition = 0x00001849;
        public static final int Transition_constraintSetEnd = 0x0000184a;
        public static final int Transition_constraintSetStart = 0x0000184b;
        public static final int Transition_duration = 0x0000184c;
        public static final int Transition_layoutDuringTransition = 0x0000184d;
        public static final int Transition_motionInterpolator = 0x0000184e;
        public static final int Transition_pathMotionArc = 0x0000184f;
        public static final int Transition_staggered = 0x00001850;
    }
}
