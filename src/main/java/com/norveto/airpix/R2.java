/*
 * Defines integer constants in seven nested holder classes named styleable, style, string, menu,
 * layout, integer and id. There are no methods, no instance fields and no run-time computation.
 * Every field is a public static final int set from a literal, so it is a compile-time constant:
 * javac copies its value into each class that reads it, and a changed value reaches a caller only
 * after that caller is recompiled. The same property lets any field here serve as a switch case
 * label or an annotation argument. The value ranges of the holder classes never overlap: id holds
 * the lowest range, then integer, layout, menu, string and style, with styleable the highest.
 */
package com.norveto.airpix;

// Styleable index constants for theme, menu, navigation, motion and widget attributes.
public final class R2 {
    /**
     * Holds the highest values in the document, from 0x000016ec (5868) up to 6246. They are
     * written as eight-digit hex literals up to Transition_staggered and as decimal literals after
     * it. Fields sharing a name prefix sit together. Inside a prefix, names carrying android_
     * often take values in an order that differs from the listing, so callers should always refer
     * to a named field rather than derive a value from a neighbour's position or from an offset
     * within its group.
     */
    public static final class styleable {
        /**
         * The MaterialComponentsTheme group is 19 fields on 19 lines, taking 0x16ec (5868) through
         * 0x16fe (5886) one per line in listing order, with no gap and no repeat. 0x16ec is the
         * lowest value anywhere in the styleable class.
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
         * The six MenuGroup values are 0x16ff through 0x1704, but not in listing order. Ranked by
         * value they run enabled (0x16ff), id (0x1700), visible (0x1701), menuCategory (0x1702),
         * orderInCategory (0x1703), checkableBehavior (0x1704). The group starts one above
         * MaterialComponentsTheme_textInputStyle (0x16fe), so the numbering carries straight on
         * from the previous group.
         */
        public static final int MenuGroup_android_checkableBehavior = 0x00001704;
        public static final int MenuGroup_android_enabled = 0x000016ff;
        public static final int MenuGroup_android_id = 0x00001700;
        public static final int MenuGroup_android_menuCategory = 0x00001702;
        public static final int MenuGroup_android_orderInCategory = 0x00001703;
        public static final int MenuGroup_android_visible = 0x00001701;

        /**
         * MenuItem spans 23 values, 0x1705 through 0x171b (0x171b - 0x1705 + 1 = 23). The thirteen
         * android_ names take 0x1705 to 0x1711 in their own order, starting with icon (0x1705),
         * enabled (0x1706) and id (0x1707) and ending with onClick (0x1711). The ten names without
         * android_, from actionLayout (0x1712) to tooltipText (0x171b), follow in alphabetical
         * order.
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
         * MenuView's seven android_ names take 0x171c to 0x1722, ranked windowAnimationStyle,
         * itemTextAppearance, horizontalDivider, verticalDivider, headerBackground,
         * itemBackground, itemIconDisabledAlpha. The two names without the android_ prefix,
         * preserveIconSpacing (0x1723) and subMenuArrow (0x1724), come after them.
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
        /**
         * MockView follows MenuView with no blank line, while NavArgument further down is split by
         * one. The blank lines in this class therefore do not mark where a prefix group begins or
         * ends. MockView's six values run 0x1725 to 0x172a in listing order.
         */
        public static final int MockView_mock_diagonalsColor = 0x00001725;
        public static final int MockView_mock_label = 0x00001726;
        public static final int MockView_mock_labelBackgroundColor = 0x00001727;
        public static final int MockView_mock_labelColor = 0x00001728;
        public static final int MockView_mock_showDiagonals = 0x00001729;
        public static final int MockView_mock_showLabel = 0x0000172a;

        /**
         * Motion, MotionHelper, MotionLayout and MotionScene share one unbroken run from 0x172b to
         * 0x173a, each group in listing order. Motion takes six values, MotionHelper two,
         * MotionLayout six and MotionScene two: 6 + 2 + 6 + 2 = 16 = 0x173a - 0x172b + 1.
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
        public static final int MotionScene_layoutDuringTransition = 0x0000173a;

        /**
         * The three MotionTelltales values (0x173b to 0x173d) lead straight into NavAction, whose
         * nine fields take 0x173e through 0x1746 in listing order (0x1746 - 0x173e + 1 = 9).
         */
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
         * NavArgument_android_defaultValue is 0x1748. The group's lowest value, 0x1747, belongs to
         * NavArgument_android_name, which is listed after the blank line below.
         */
        public static final int NavArgument_android_defaultValue = 0x00001748;

        /**
         * Ranked by value, the NavArgument group runs name (0x1747), defaultValue (0x1748),
         * argType (0x1749), nullable (0x174a). Code that walks this group by value must start from
         * this field, not from the one listed above it.
         */
        public static final int NavArgument_android_name = 0x00001747;
        public static final int NavArgument_argType = 0x00001749;
        public static final int NavArgument_nullable = 0x0000174a;
        /**
         * NavDeepLink (0x174b, 0x174c), NavGraphNavigator (0x174d), NavHost (0x174e) and
         * NavHostFragment (0x174f) each hold one or two values in listing order. Each group begins
         * where the last one stopped.
         */
        public static final int NavDeepLink_android_autoVerify = 0x0000174b;
        public static final int NavDeepLink_uri = 0x0000174c;
        public static final int NavGraphNavigator_startDestination = 0x0000174d;
        public static final int NavHost_navGraph = 0x0000174e;
        public static final int NavHostFragment_defaultNavHost = 0x0000174f;

        /**
         * NavInclude_graph (0x1750) is a one-field group. NavigationView then takes twelve values
         * from 0x1751 to 0x175c: its three android_ names first (background, fitsSystemWindows,
         * maxWidth), then the rest alphabetically from elevation to menu.
         */
        public static final int NavInclude_graph = 0x00001750;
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
         * The two Navigator values are listed out of order: android_id is 0x175e and
         * android_label, on the next line, is 0x175d. Ranked by value, label comes first.
         */
        public static final int Navigator_android_id = 0x0000175e;
        public static final int Navigator_android_label = 0x0000175d;
        /**
         * NumberCircleProgressBar's ten fields run 0x175f to 0x1768 in listing order (0x1768 -
         * 0x175f + 1 = 10). NumberCircleProgressBarThemes_numberProgressBarStyle is a separate
         * one-field group at 0x1769, one above the last progress_ name.
         */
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
        /**
         * OnClick takes 0x176a and 0x176b. OnSwipe follows with twelve values, 0x176c for
         * dragDirection through 0x1777 for touchRegionId, in listing order (0x1777 - 0x176c + 1 =
         * 12).
         */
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
         * The first two PopupWindow fields are listed in reverse value order: popupAnimationStyle
         * is 0x1779 and popupBackground is 0x1778. overlapAnchor (0x177a) comes after both.
         * PopupWindowBackgroundState is a separate one-field group at 0x177b.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 0x00001779;
        public static final int PopupWindow_android_popupBackground = 0x00001778;
        public static final int PopupWindow_overlapAnchor = 0x0000177a;
        public static final int PopupWindowBackgroundState_state_above_anchor = 0x0000177b;
        /**
         * PropertySet again ranks its android_ pair against the listing: visibility (0x177c) comes
         * before alpha (0x177d). The three names without android_ follow at 0x177e to 0x1780 in
         * listing order.
         */
        public static final int PropertySet_android_alpha = 0x0000177d;
        public static final int PropertySet_android_visibility = 0x0000177c;
        public static final int PropertySet_layout_constraintTag = 0x0000177e;
        public static final int PropertySet_motionProgress = 0x0000177f;
        public static final int PropertySet_visibilityMode = 0x00001780;
        /**
         * RecycleListView and RecyclerView differ by a single letter but are distinct groups.
         * RecycleListView holds 0x1781 and 0x1782, and RecyclerView starts at 0x1783.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 0x00001781;
        public static final int RecycleListView_paddingTopNoTitle = 0x00001782;
        /**
         * RecyclerView's android_ pair is reversed against the listing: orientation is 0x1783 and
         * descendantFocusability is 0x1784. The nine remaining names run 0x1785
         * (fastScrollEnabled) to 0x178d (stackFromEnd) alphabetically.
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

        /**
         * ScrimInsetsFrameLayout (0x178e) and ScrollingViewBehavior_Layout (0x178f) are one-field
         * groups. The second prefix itself contains an underscore, so the group name cannot be
         * taken as the text before the first underscore.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 0x0000178e;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0x0000178f;
        /**
         * Ranked by value, SearchView's four android_ names run focusable (0x1790), maxWidth
         * (0x1791), inputType (0x1792), imeOptions (0x1793). The thirteen remaining names take
         * 0x1794 to 0x17a0 alphabetically, from closeIcon to voiceIcon.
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
        /**
         * SeekSlider's five fields run 0x17a1 to 0x17a5 in listing order. maxValue (0x17a1) sorts
         * and numbers ahead of minValue (0x17a2).
         */
        public static final int SeekSlider_maxValue = 0x000017a1;
        public static final int SeekSlider_minValue = 0x000017a2;
        public static final int SeekSlider_rangeBackgroundColor = 0x000017a3;
        public static final int SeekSlider_selectedRangeBackgroundColor = 0x000017a4;
        public static final int SeekSlider_thumbDrawable = 0x000017a5;
        /**
         * SlideView holds ten fields from 0x17a6 to 0x17af in listing order (0x17af - 0x17a6 + 1 =
         * 10).
         */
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
         * (0x16ef) end in the same word but are different fields with different values. The part
         * before the underscore is what tells them apart.
         */
        public static final int Snackbar_snackbarButtonStyle = 0x000017b0;
        public static final int Snackbar_snackbarStyle = 0x000017b1;
        /**
         * SnackbarLayout takes 0x17b2 to 0x17b4 in listing order, right after the two Snackbar
         * values.
         */
        public static final int SnackbarLayout_android_maxWidth = 0x000017b2;
        public static final int SnackbarLayout_elevation = 0x000017b3;
        public static final int SnackbarLayout_maxActionInlineWidth = 0x000017b4;
        /**
         * Spinner's android_ values rank entries (0x17b5), popupBackground (0x17b6), prompt
         * (0x17b7), dropDownWidth (0x17b8). dropDownWidth is listed first but numbered last of the
         * four. popupTheme (0x17b9) closes the group.
         */
        public static final int Spinner_android_dropDownWidth = 0x000017b8;
        public static final int Spinner_android_entries = 0x000017b5;
        public static final int Spinner_android_popupBackground = 0x000017b6;
        public static final int Spinner_android_prompt = 0x000017b7;
        public static final int Spinner_popupTheme = 0x000017b9;
        /**
         * State holds 0x17ba and 0x17bb. A different group, StateSet, holds a single value,
         * 0x17c3, three lines further on.
         */
        public static final int State_android_id = 0x000017ba;
        public static final int State_constraints = 0x000017bb;
        /**
         * StateListDrawable's six android_ values rank dither (0x17bc), visible (0x17bd),
         * variablePadding (0x17be), constantSize (0x17bf), enterFadeDuration (0x17c0),
         * exitFadeDuration (0x17c1). That differs from the listing, which starts with
         * constantSize. StateListDrawableItem follows at 0x17c2.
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
         * SwitchCompat lists textOff (0x17c5) before textOn (0x17c4), although textOn has the
         * lower value. From thumb (0x17c6) to trackTintMode (0x17d1) the values follow the
         * listing.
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
        /**
         * TabItem's three android_ names take 0x17d2 to 0x17d4 in listing order. Here, unlike most
         * groups above, the android_ ranking matches the alphabetical one.
         */
        public static final int TabItem_android_icon = 0x000017d2;
        public static final int TabItem_android_layout = 0x000017d3;
        public static final int TabItem_android_text = 0x000017d4;

        /**
         * TabLayout is 25 fields from 0x17d5 (tabBackground) to 0x17ed (tabUnboundedRipple) in
         * listing order (0x17ed - 0x17d5 + 1 = 25).
         */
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
         * TextAppearance's twelve android_ names take 0x17ee to 0x17f9. Ranked by value they start
         * textSize, typeface, textStyle, textColor and end fontFamily (0x17f8), textFontWeight
         * (0x17f9), which is far from alphabetical. The four names without android_ follow at
         * 0x17fa to 0x17fd.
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
         * TextAppearance_fontFamily (0x17fa) and TextAppearance_android_fontFamily (0x17f8) are
         * two separate fields two apart. Swapping one for the other picks a different index.
         */
        public static final int TextAppearance_fontFamily = 0x000017fa;
        public static final int TextAppearance_fontVariationSettings = 0x000017fb;
        public static final int TextAppearance_textAllCaps = 0x000017fc;
        public static final int TextAppearance_textLocale = 0x000017fd;
        /**
         * TextInputLayout lists android_hint (0x17ff) before android_textColorHint (0x17fe). Its
         * 26 other names run 0x1800 to 0x1819 in listing order (0x1819 - 0x1800 + 1 = 26).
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
        /**
         * TextViewExTheme (0x181a, 0x181b) and ThemeEnforcement (0x181c to 0x181e) continue the
         * run. ThemeEnforcement puts its android_ name first, as the alphabetical order would.
         */
        public static final int TextViewExTheme_ex_font_type = 0x0000181a;
        public static final int TextViewExTheme_ex_letter_spacing = 0x0000181b;
        public static final int ThemeEnforcement_android_textAppearance = 0x0000181c;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x0000181d;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x0000181e;
        /**
         * Toolbar's 30 fields run 0x181f to 0x183c in listing order (0x183c - 0x181f + 1 = 30),
         * with the two android_ names leading.
         */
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
         * Toolbar_titleMargin (0x1835) and Toolbar_titleMargins (0x183a) differ only by a trailing
         * s. They are distinct fields five values apart, with the four per-side titleMargin names
         * between them.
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
         * Transform's eleven android_ values run 0x183d to 0x1847 in this order: transformPivotX,
         * transformPivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
         * rotationY, translationZ, elevation. elevation, listed first, is numbered last.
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
         * Transition_android_id (0x1848) is the lowest Transition value. The blank line below sits
         * inside the group rather than at its edge.
         */
        public static final int Transition_android_id = 0x00001848;

        /**
         * Transition's remaining hex fields run 0x1849 to 0x1850 in listing order. The group goes
         * on in decimal after the blank line below.
         */
        public static final int Transition_autoTransition = 0x00001849;
        public static final int Transition_constraintSetEnd = 0x0000184a;
        public static final int Transition_constraintSetStart = 0x0000184b;
        public static final int Transition_duration = 0x0000184c;
        public static final int Transition_layoutDuringTransition = 0x0000184d;
        public static final int Transition_motionInterpolator = 0x0000184e;
        public static final int Transition_pathMotionArc = 0x0000184f;
        public static final int Transition_staggered = 0x00001850;

        /**
         * From here on the literals are decimal instead of hex, but the sequence does not break.
         * Transition_staggered above is 0x00001850, which is 6224 (0x1800 = 6144, plus 0x50 = 80),
         * and this field is 6225. Written in hex, 6225 would be 0x1851.
         */
        public static final int Transition_transitionDisable = 6225;
        public static final int Transition_transitionFlags = 6226;

        /**
         * The five Variant values run 6227 to 6231 in listing order, starting one above
         * Transition_transitionFlags (6226).
         */
        public static final int Variant_constraints = 6227;
        public static final int Variant_region_heightLessThan = 6228;
        public static final int Variant_region_heightMoreThan = 6229;
        public static final int Variant_region_widthLessThan = 6230;
        public static final int Variant_region_widthMoreThan = 6231;

        /**
         * View's five values are 6232 to 6236 in listing order. This group does not rank its
         * android_ names alphabetically: android_theme (6232) comes before android_focusable
         * (6233).
         */
        public static final int View_android_theme = 6232;
        public static final int View_android_focusable = 6233;
        public static final int View_paddingEnd = 6234;
        public static final int View_paddingStart = 6235;
        /**
         * View_theme (6236) and View_android_theme (6232) are separate fields four apart, so the
         * android_ part of the name decides which index a caller gets.
         */
        public static final int View_theme = 6236;

        /**
         * ViewBackgroundHelper takes 6237 to 6239 in listing order.
         */
        public static final int ViewBackgroundHelper_android_background = 6237;
        public static final int ViewBackgroundHelper_backgroundTint = 6238;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6239;

        /**
         * ViewStubCompat takes 6240 to 6242 in listing order. android_inflatedId is listed and
         * numbered after android_layout, not alphabetically.
         */
        public static final int ViewStubCompat_android_id = 6240;
        public static final int ViewStubCompat_android_layout = 6241;
        public static final int ViewStubCompat_android_inflatedId = 6242;

        /**
         * The four com_elanview_widget_SeekBarPreference names, used here as they stand, take 6243
         * to 6246. 6246 is the highest value in the document; in hex it is 0x1866 (6246 - 6144 =
         * 102 = 0x66).
         */
        public static final int com_elanview_widget_SeekBarPreference_maxaValue = 6243;
        public static final int com_elanview_widget_SeekBarPreference_message = 6244;
        public static final int com_elanview_widget_SeekBarPreference_minaValue = 6245;
        public static final int com_elanview_widget_SeekBarPreference_progressVisible = 6246;
    }


    /**
     * The style class holds 494 fields with decimal values from 4173 to 4666 (4666 - 4173 + 1 =
     * 494). The range starts one above the last string value and stops well below the first
     * styleable value, 5868. In several places the value order differs from the listing, so
     * neighbouring lines cannot be assumed to differ by one.
     */
    public static final class style {
        /**
         * 4173 is exactly one above the last string constant, 0x104c (4096 + 76 = 4172), so the
         * style numbering continues the string numbering without a gap.
         */
        public static final int AlertDialog_AppCompat = 4173;
        public static final int AlertDialog_AppCompat_Light = 4174;
        public static final int Animation_AppCompat_Dialog = 4175;
        public static final int Animation_AppCompat_DropDownUp = 4176;
        public static final int Animation_AppCompat_Tooltip = 4177;
        public static final int Animation_Design_BottomSheetDialog = 4178;
        public static final int AppTheme = 4179;
        public static final int Base_AlertDialog_AppCompat = 4180;
        public static final int Base_AlertDialog_AppCompat_Light = 4181;
        public static final int Base_Animation_AppCompat_Dialog = 4182;
        public static final int Base_Animation_AppCompat_DropDownUp = 4183;
        public static final int Base_Animation_AppCompat_Tooltip = 4184;
        public static final int Base_CardView = 4185;
        /**
         * The listing gives Base_DialogWindowTitleBackground_AppCompat (4187) before
         * Base_DialogWindowTitle_AppCompat (4186). The value order puts the name that continues
         * with an underscore ahead of the one that continues with a letter.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4187;
        public static final int Base_DialogWindowTitle_AppCompat = 4186;

        public static final int Base_TextAppearance_AppCompat = 4188;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4189;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4190;
        public static final int Base_TextAppearance_AppCompat_Button = 4191;
        public static final int Base_TextAppearance_AppCompat_Caption = 4192;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4193;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4194;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4195;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4196;
        public static final int Base_TextAppearance_AppCompat_Headline = 4197;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4198;
        public static final int Base_TextAppearance_AppCompat_Large = 4199;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4200;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4201;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4202;
        public static final int Base_TextAppearance_AppCompat_Medium = 4203;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4204;
        public static final int Base_TextAppearance_AppCompat_Menu = 4205;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 4206;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4207;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4208;

        public static final int Base_TextAppearance_AppCompat_Small = 4209;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4210;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4211;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4212;
        public static final int Base_TextAppearance_AppCompat_Title = 4213;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4214;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4215;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4216;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4217;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4218;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4219;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4220;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4221;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4222;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4223;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4224;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4225;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4226;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4227;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4228;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4229;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4230;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4231;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4232;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4233;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4234;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4235;
        public static final int Base_Theme_AppCompat = 4236;
        public static final int Base_Theme_AppCompat_CompactMenu = 4237;
        public static final int Base_Theme_AppCompat_Dialog = 4238;
        /**
         * The same underscore rule shows here. Base_Theme_AppCompat_DialogWhenLarge is listed
         * right after Dialog but holds 4242, after Dialog_Alert (4239), Dialog_FixedSize (4240)
         * and Dialog_MinWidth (4241).
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4242;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4239;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4240;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4241;
        public static final int Base_Theme_AppCompat_Light = 4243;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4244;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4245;
        /**
         * Same pattern in the Light family: DialogWhenLarge is 4249, above Light_Dialog_Alert
         * (4246) through Light_Dialog_MinWidth (4248), though it is listed before them.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4249;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4246;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4247;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4248;
        public static final int Base_Theme_MaterialComponents = 4250;
        public static final int Base_Theme_MaterialComponents_Bridge = 4251;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4252;
        public static final int Base_Theme_MaterialComponents_Dialog = 4253;
        /**
         * In the MaterialComponents family, DialogWhenLarge is 4257, after Dialog_Alert (4254),
         * Dialog_FixedSize (4255) and Dialog_MinWidth (4256).
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4257;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4254;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4255;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4256;
        public static final int Base_Theme_MaterialComponents_Light = 4258;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4259;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4260;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4261;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4262;
        /**
         * Light DialogWhenLarge is 4266, after Light_Dialog_Alert to Light_Dialog_MinWidth (4263
         * to 4265).
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4266;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4263;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4264;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4265;
        public static final int Base_ThemeOverlay_AppCompat = 4267;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4268;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4269;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4270;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4271;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4272;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4273;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4274;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4275;
        /**
         * The Base_V-prefixed styles run 4276 to 4306 in listing order. The number after V is
         * compared as text, not as a number: Base_V7 (4299 to 4306) comes after Base_V28 (4297,
         * 4298) because the character 7 ranks after 2.
         */
        public static final int Base_V14_Theme_MaterialComponents = 4276;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4277;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4278;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4279;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4280;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4281;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4282;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4283;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4284;
        public static final int Base_V21_Theme_AppCompat = 4285;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4286;
        public static final int Base_V21_Theme_AppCompat_Light = 4287;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4288;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4289;
        public static final int Base_V22_Theme_AppCompat = 4290;
        public static final int Base_V22_Theme_AppCompat_Light = 4291;
        public static final int Base_V23_Theme_AppCompat = 4292;
        public static final int Base_V23_Theme_AppCompat_Light = 4293;
        public static final int Base_V26_Theme_AppCompat = 4294;
        public static final int Base_V26_Theme_AppCompat_Light = 4295;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4296;
        public static final int Base_V28_Theme_AppCompat = 4297;
        public static final int Base_V28_Theme_AppCompat_Light = 4298;
        public static final int Base_V7_Theme_AppCompat = 4299;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4300;
        public static final int Base_V7_Theme_AppCompat_Light = 4301;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4302;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4303;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4304;
        public static final int Base_V7_Widget_AppCompat_EditText = 4305;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4306;

        /**
         * Base_Widget_AppCompat_ActionBar and its four TabBar, TabText, TabView and Solid variants
         * take 4307 to 4311 in listing order.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4307;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4308;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4309;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4310;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4311;

        public static final int Base_Widget_AppCompat_ActionButton = 4312;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4313;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4314;
        public static final int Base_Widget_AppCompat_ActionMode = 4315;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4316;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4317;
        public static final int Base_Widget_AppCompat_Button = 4318;
        /**
         * Base_Widget_AppCompat_ButtonBar (4324) and ButtonBar_AlertDialog (4325) are listed
         * before the Button_ variants but numbered after them. The Button_ names take 4319 to
         * 4323, again ranking the underscore ahead of a letter.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 4324;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4325;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4319;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4320;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4321;
        public static final int Base_Widget_AppCompat_Button_Colored = 4322;
        public static final int Base_Widget_AppCompat_Button_Small = 4323;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4326;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4327;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4328;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4329;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4330;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4331;
        public static final int Base_Widget_AppCompat_EditText = 4332;

        public static final int Base_Widget_AppCompat_ImageButton = 4333;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4334;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4335;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4336;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4337;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4338;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4339;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4340;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4341;
        public static final int Base_Widget_AppCompat_ListMenuView = 4342;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4343;
        public static final int Base_Widget_AppCompat_ListView = 4344;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4345;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4346;
        public static final int Base_Widget_AppCompat_PopupMenu = 4347;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4348;
        public static final int Base_Widget_AppCompat_PopupWindow = 4349;
        public static final int Base_Widget_AppCompat_ProgressBar = 4350;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4351;
        public static final int Base_Widget_AppCompat_RatingBar = 4352;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4353;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4354;
        public static final int Base_Widget_AppCompat_SearchView = 4355;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4356;
        public static final int Base_Widget_AppCompat_SeekBar = 4357;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4358;
        public static final int Base_Widget_AppCompat_Spinner = 4359;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4360;
        public static final int Base_Widget_AppCompat_TextView = 4361;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4362;
        public static final int Base_Widget_AppCompat_Toolbar = 4363;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4364;
        public static final int Base_Widget_Design_TabLayout = 4365;
        public static final int Base_Widget_MaterialComponents_Chip = 4366;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4367;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4368;

        /**
         * The style names from here on have no Base_ prefix and continue the numbering at 4369,
         * one past Base_Widget_MaterialComponents_TextInputLayout (4368).
         */
        public static final int BottomDialogStyle = 4369;
        public static final int CardView = 4370;
        public static final int CardView_Dark = 4371;
        public static final int CardView_Light = 4372;
        public static final int ElanviewDialog = 4373;
        public static final int FullscreenActionBarStyle = 4374;
        /**
         * The Imgly_ prefixed styles, used here as named, form one unbroken run from 4375 to 4594
         * in listing order. PESDKBaseTheme (4595) follows directly after
         * Imgly_Theme_TopActionBar_NoFullscreen.
         */
        public static final int Imgly = 4375;
        public static final int Imgly_PESDK = 4376;
        public static final int Imgly_PESDK_Button = 4377;
        public static final int Imgly_PESDK_Camera = 4378;
        public static final int Imgly_PESDK_Camera_CameraPreview = 4379;
        public static final int Imgly_PESDK_Camera_CameraPreview_Focus = 4380;
        public static final int Imgly_PESDK_Camera_CameraPreview_Surface = 4381;
        public static final int Imgly_PESDK_Camera_UI = 4382;
        public static final int Imgly_PESDK_Camera_UI_Footer = 4383;
        public static final int Imgly_PESDK_Camera_UI_Footer_Button = 4384;
        public static final int Imgly_PESDK_Camera_UI_Footer_Button_FilterButton = 4385;
        public static final int Imgly_PESDK_Camera_UI_Footer_Button_GalleryButton = 4386;
        public static final int Imgly_PESDK_Camera_UI_Footer_Button_ShutterButton = 4387;
        public static final int Imgly_PESDK_Camera_UI_Footer_Container = 4388;
        public static final int Imgly_PESDK_Camera_UI_Footer_ExpandableContainer = 4389;
        public static final int Imgly_PESDK_Camera_UI_Footer_ExpandableContainer_FilterList = 4390;
        public static final int Imgly_PESDK_Camera_UI_Footer_SeekSlider = 4391;
        public static final int Imgly_PESDK_Camera_UI_Footer_SeekSlider_Transparent = 4392;
        public static final int Imgly_PESDK_Camera_UI_Header = 4393;
        public static final int Imgly_PESDK_Camera_UI_Header_Button = 4394;
        public static final int Imgly_PESDK_Camera_UI_Header_Button_FlashButton = 4395;
        public static final int Imgly_PESDK_Camera_UI_Header_Button_FlashButton_Icon = 4396;
        public static final int Imgly_PESDK_Camera_UI_Header_Button_FlashButton_Label = 4397;
        public static final int Imgly_PESDK_Camera_UI_Header_Button_HDRButton = 4398;
        public static final int Imgly_PESDK_Camera_UI_Header_Button_SwitchCameraButton = 4399;
        public static final int Imgly_PESDK_Editor = 4400;
        public static final int Imgly_PESDK_Editor_Activity = 4401;
        public static final int Imgly_PESDK_Editor_Activity_ActionBar = 4402;
        public static final int Imgly_PESDK_Editor_Activity_ActionBar_BottomActionBar = 4403;
        public static final int Imgly_PESDK_Editor_Activity_ActionBar_TopActionBar = 4404;
        public static final int Imgly_PESDK_Editor_Activity_Preview = 4405;
        public static final int Imgly_PESDK_Editor_Activity_Preview_BottomActionBar = 4406;
        public static final int Imgly_PESDK_Editor_Activity_Preview_TopActionBar = 4407;
        public static final int Imgly_PESDK_Editor_Activity_Progress = 4408;
        public static final int Imgly_PESDK_Editor_Activity_ToolPanelContainer = 4409;
        public static final int Imgly_PESDK_Editor_Activity_ToolPanelContainer_BottomActionBar = 4410;
        public static final int Imgly_PESDK_Editor_Activity_ToolPanelContainer_TopActionBar = 4411;
        public static final int Imgly_PESDK_Editor_Panel = 4412;
        public static final int Imgly_PESDK_Editor_Panel_Adjust = 4413;
        public static final int Imgly_PESDK_Editor_Panel_Adjust_SeekSlider = 4414;
        public static final int Imgly_PESDK_Editor_Panel_Adjust_SmallOptionList = 4415;
        public static final int Imgly_PESDK_Editor_Panel_Brush = 4416;
        public static final int Imgly_PESDK_Editor_Panel_Brush_SeekSlider = 4417;
        public static final int Imgly_PESDK_Editor_Panel_Brush_SmallOptionList = 4418;
        public static final int Imgly_PESDK_Editor_Panel_Color = 4419;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorItem = 4420;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorItem_Background = 4421;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorItem_Icon = 4422;


        /**
         * The two blank lines above do not break the run.
         * Imgly_PESDK_Editor_Panel_Color_ColorItem_Icon is 4422 and this field is 4423.
         */
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorItem_SelectOverlay = 4423;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorPicker = 4424;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorPipetteItem = 4425;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorPipetteItem_Border = 4426;
        public static final int Imgly_PESDK_Editor_Panel_Color_ColorPipetteItem_Icon = 4427;
        public static final int Imgly_PESDK_Editor_Panel_Filter = 4428;
        public static final int Imgly_PESDK_Editor_Panel_Filter_FilterItem = 4429;
        public static final int Imgly_PESDK_Editor_Panel_Filter_FilterItem_Border = 4430;
        public static final int Imgly_PESDK_Editor_Panel_Filter_FilterItem_Icon = 4431;
        public static final int Imgly_PESDK_Editor_Panel_Filter_FilterItem_Label = 4432;
        public static final int Imgly_PESDK_Editor_Panel_Filter_SeekSlider = 4433;
        public static final int Imgly_PESDK_Editor_Panel_Focus = 4434;
        public static final int Imgly_PESDK_Editor_Panel_Focus_OptionContainer = 4435;
        public static final int Imgly_PESDK_Editor_Panel_Focus_SeekSlider = 4436;
        public static final int Imgly_PESDK_Editor_Panel_Font = 4437;
        public static final int Imgly_PESDK_Editor_Panel_Font_Expandable = 4438;
        public static final int Imgly_PESDK_Editor_Panel_Font_Expandable_BottomActionBar = 4439;
        public static final int Imgly_PESDK_Editor_Panel_Font_Expandable_TopActionBar = 4440;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontItem = 4441;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontItem_Label = 4442;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontItem_Text = 4443;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontVertical = 4444;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontVertical_Container = 4445;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontVerticalItem = 4446;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontVerticalItem_Label = 4447;
        public static final int Imgly_PESDK_Editor_Panel_Font_FontVerticalItem_Text = 4448;
        public static final int Imgly_PESDK_Editor_Panel_Font_OptionList = 4449;
        public static final int Imgly_PESDK_Editor_Panel_Font_Thumb = 4450;
        public static final int Imgly_PESDK_Editor_Panel_Frame = 4451;
        public static final int Imgly_PESDK_Editor_Panel_Frame_FrameItem = 4452;
        public static final int Imgly_PESDK_Editor_Panel_Frame_FrameItem_Icon = 4453;
        public static final int Imgly_PESDK_Editor_Panel_Frame_FrameItem_Label = 4454;
        public static final int Imgly_PESDK_Editor_Panel_Frame_FrameItem_NoneIcon = 4455;
        public static final int Imgly_PESDK_Editor_Panel_Frame_FrameOption = 4456;
        public static final int Imgly_PESDK_Editor_Panel_Frame_OptionList = 4457;
        public static final int Imgly_PESDK_Editor_Panel_Frame_SeekSlider = 4458;
        public static final int Imgly_PESDK_Editor_Panel_Frame_SmallOptionList = 4459;
        public static final int Imgly_PESDK_Editor_Panel_Menu = 4460;
        public static final int Imgly_PESDK_Editor_Panel_Menu_OptionList = 4461;
        public static final int Imgly_PESDK_Editor_Panel_Menu_SmallOptionList = 4462;
        public static final int Imgly_PESDK_Editor_Panel_Option = 4463;
        public static final int Imgly_PESDK_Editor_Panel_Option_OptionItem = 4464;
        public static final int Imgly_PESDK_Editor_Panel_Option_OptionItem_Icon = 4465;
        public static final int Imgly_PESDK_Editor_Panel_Option_OptionItem_Label = 4466;
        public static final int Imgly_PESDK_Editor_Panel_Overlay = 4467;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_BlendModeItem = 4468;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_BlendModeItem_Label = 4469;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_ModeContainer = 4470;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_ModeList = 4471;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_OverlayItem = 4472;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_OverlayItem_Border = 4473;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_OverlayItem_Icon = 4474;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_OverlayItem_Label = 4475;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_OverlayItem_Overlay = 4476;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_OverlayItem_Overlay_Icon = 4477;
        public static final int Imgly_PESDK_Editor_Panel_Overlay_SeekSlider = 4478;
        public static final int Imgly_PESDK_Editor_Panel_SmallOptionItem = 4479;
        public static final int Imgly_PESDK_Editor_Panel_SmallOptionItem_Icon = 4480;
        public static final int Imgly_PESDK_Editor_Panel_Sticker = 4481;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_Expandable = 4482;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_Expandable_BottomActionBar = 4483;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_Expandable_Grid = 4484;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_Expandable_Thumb = 4485;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_Expandable_TopActionBar = 4486;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_OptionList = 4487;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_SeekSlider = 4488;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_SmallOptionList = 4489;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerCategoryItem = 4490;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerCategoryItem_Icon = 4491;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerCategoryItem_Label = 4492;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerItem = 4493;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerItem_Icon = 4494;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerItem_Label = 4495;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerOption = 4496;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerUploadItem = 4497;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerUploadItem_Icon = 4498;
        public static final int Imgly_PESDK_Editor_Panel_Sticker_StickerUploadItem_Label = 4499;
        public static final int Imgly_PESDK_Editor_Panel_Text = 4500;
        public static final int Imgly_PESDK_Editor_Panel_Text_InputField = 4501;
        public static final int Imgly_PESDK_Editor_Panel_Text_OptionList = 4502;
        public static final int Imgly_PESDK_Editor_Panel_Text_SmallOptionList = 4503;
        public static final int Imgly_PESDK_Editor_Panel_Text_TextOptions = 4504;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign = 4505;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_ColorItem = 4506;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_ColorItem_Icon = 4507;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_ColorList = 4508;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_InputField = 4509;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_OptionList = 4510;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_SmallOptionList = 4511;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_TextDesignItem = 4512;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_TextDesignItem_Border = 4513;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_TextDesignItem_Icon = 4514;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_TextDesignItem_Overlay = 4515;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_TextDesignItem_Overlay_Icon = 4516;
        public static final int Imgly_PESDK_Editor_Panel_TextDesign_TextOptions = 4517;
        public static final int Imgly_PESDK_Editor_Panel_Tool = 4518;
        public static final int Imgly_PESDK_Editor_Panel_Tool_FolderItem = 4519;
        public static final int Imgly_PESDK_Editor_Panel_Tool_FolderItem_Border = 4520;
        public static final int Imgly_PESDK_Editor_Panel_Tool_FolderItem_Icon = 4521;
        public static final int Imgly_PESDK_Editor_Panel_Tool_FolderItem_Label = 4522;
        public static final int Imgly_PESDK_Editor_Panel_Tool_ToolItem = 4523;
        public static final int Imgly_PESDK_Editor_Panel_Tool_ToolItem_Icon = 4524;
        public static final int Imgly_PESDK_Editor_Panel_Tool_ToolItem_Label = 4525;
        public static final int Imgly_PESDK_Editor_Panel_Transform = 4526;
        public static final int Imgly_PESDK_Editor_Panel_Transform_Button = 4527;
        public static final int Imgly_PESDK_Editor_Panel_Transform_Button_Flip = 4528;
        public static final int Imgly_PESDK_Editor_Panel_Transform_Button_Rotate = 4529;
        public static final int Imgly_PESDK_Editor_Panel_Transform_CropItem = 4530;
        public static final int Imgly_PESDK_Editor_Panel_Transform_CropItem_Border = 4531;
        public static final int Imgly_PESDK_Editor_Panel_Transform_CropItem_Icon = 4532;
        public static final int Imgly_PESDK_Editor_Panel_Transform_CropItem_Label = 4533;
        public static final int Imgly_PESDK_Editor_Panel_Transform_CropItem_Overlay = 4534;
        public static final int Imgly_PESDK_Editor_Panel_Transform_CropItem_Overlay_Icon = 4535;
        public static final int Imgly_PESDK_Editor_Panel_Transform_Slider = 4536;
        public static final int Imgly_PESDK_Editor_Panel_VideoTrim = 4537;
        public static final int Imgly_PESDK_Editor_Panel_default = 4538;
        public static final int Imgly_PESDK_Editor_Panel_default_OptionContainer = 4539;
        public static final int Imgly_PESDK_Editor_Popup = 4540;
        public static final int Imgly_PESDK_Editor_Popup_Brush = 4541;
        public static final int Imgly_PESDK_Editor_Popup_Brush_BrushPreview = 4542;
        public static final int Imgly_PESDK_Editor_Popup_Brush_BrushToolPreview = 4543;
        public static final int Imgly_PESDK_Editor_Popup_Button = 4544;
        public static final int Imgly_PESDK_Editor_Popup_Button_Agree = 4545;
        public static final int Imgly_PESDK_Editor_Popup_Button_Disagree = 4546;
        public static final int Imgly_PESDK_Editor_Popup_ButtonContainer = 4547;
        public static final int Imgly_PESDK_Editor_Popup_Confirm = 4548;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_Background = 4549;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_Button = 4550;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_Button_Agree = 4551;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_ButtonContainer = 4552;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_Text = 4553;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_Title = 4554;
        public static final int Imgly_PESDK_Editor_Popup_Confirm_default_Background = 4555;
        public static final int Imgly_PESDK_Editor_Popup_Error = 4556;
        public static final int Imgly_PESDK_Editor_Popup_Error_Background = 4557;
        public static final int Imgly_PESDK_Editor_Popup_Error_Button = 4558;
        public static final int Imgly_PESDK_Editor_Popup_Error_Button_Agree = 4559;
        public static final int Imgly_PESDK_Editor_Popup_Error_ButtonContainer = 4560;
        public static final int Imgly_PESDK_Editor_Popup_Error_Text = 4561;
        public static final int Imgly_PESDK_Editor_Popup_Error_Title = 4562;
        public static final int Imgly_PESDK_Editor_Popup_Progress = 4563;
        public static final int Imgly_PESDK_Editor_Popup_Progress_ProgressBar = 4564;
        public static final int Imgly_PESDK_Editor_Popup_Progress_Value = 4565;
        public static final int Imgly_PESDK_SeekSlider = 4566;
        public static final int Imgly_PESDK_SeekSlider_Transparent = 4567;
        public static final int Imgly_PESDK_Widget = 4568;
        public static final int Imgly_PESDK_Widget_ActionBar = 4569;
        public static final int Imgly_PESDK_Widget_ActionBar_Button = 4570;
        public static final int Imgly_PESDK_Widget_ActionBar_Button_AcceptButton = 4571;
        public static final int Imgly_PESDK_Widget_ActionBar_Button_CancelButton = 4572;
        public static final int Imgly_PESDK_Widget_ActionBar_TitleAnimationContainer = 4573;
        public static final int Imgly_PESDK_Widget_ActionBar_TitleAnimationContainer_TitleItem = 4574;
        public static final int Imgly_PESDK_Widget_ActionBar_default_Button = 4575;
        public static final int Imgly_PESDK_Widget_ColorPicker = 4576;
        public static final int Imgly_PESDK_Widget_ColorPicker_AlphaSlider = 4577;
        public static final int Imgly_PESDK_Widget_ColorPicker_Background = 4578;
        public static final int Imgly_PESDK_Widget_ColorPicker_ColorValueSlider = 4579;
        public static final int Imgly_PESDK_Widget_ColorPicker_HueSlider = 4580;
        public static final int Imgly_PESDK_Widget_SeekSlider = 4581;
        public static final int Imgly_PESDK_Widget_SeekSliderContainer = 4582;
        public static final int Imgly_PESDK_Widget_default_ColorPicker = 4583;
        public static final int Imgly_PESDK_default = 4584;
        public static final int Imgly_PESDK_default_Item = 4585;
        public static final int Imgly_PESDK_default_Item_Icon = 4586;
        public static final int Imgly_PESDK_default_Item_Label = 4587;
        public static final int Imgly_PESDK_default_Item_SelectOverlay = 4588;
        public static final int Imgly_PESDK_default_Item_Value = 4589;
        public static final int Imgly_PESDK_default_OptionList = 4590;
        public static final int Imgly_Theme = 4591;
        public static final int Imgly_Theme_NoFullscreen = 4592;
        public static final int Imgly_Theme_TopActionBar = 4593;
        public static final int Imgly_Theme_TopActionBar_NoFullscreen = 4594;
        public static final int PESDKBaseTheme = 4595;
        public static final int PESDKMobileUIDefaultTheme = 4596;
        /**
         * The Platform_ styles take 4597 to 4610. Platform_V21 and Platform_V25 fall between
         * Platform_ThemeOverlay and Platform_Widget, by the text order of their names.
         */
        public static final int Platform_AppCompat = 4597;
        public static final int Platform_AppCompat_Light = 4598;
        public static final int Platform_MaterialComponents = 4599;
        public static final int Platform_MaterialComponents_Dialog = 4600;
        public static final int Platform_MaterialComponents_Light = 4601;
        public static final int Platform_MaterialComponents_Light_Dialog = 4602;
        public static final int Platform_ThemeOverlay_AppCompat = 4603;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 4604;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 4605;
        public static final int Platform_V21_AppCompat = 4606;
        public static final int Platform_V21_AppCompat_Light = 4607;
        public static final int Platform_V25_AppCompat = 4608;
        public static final int Platform_V25_AppCompat_Light = 4609;
        public static final int Platform_Widget_AppCompat_Spinner = 4610;
        public static final int RadioGroupLiteStyle = 4611;
        public static final int RadioGroupStyle = 4612;
        /**
         * RtlOverlay_ (4613 to 4627) and RtlUnderlay_ (4628, 4629) are separate prefixes. Overlay
         * ranks before Underlay, so all of the RtlOverlay_ values come first.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4613;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4614;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4615;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4616;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4617;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4618;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4619;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4620;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4621;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4622;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4623;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4624;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4625;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4626;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4627;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 4628;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 4629;
        public static final int SelfieControlButtonStyle = 4630;
        /**
         * TextAppearance_AppCompat styles start at 4631. This class has no relation to the
         * TextAppearance_ group in styleable: TextAppearance_android_textSize there is 0x17ee
         * (6126), far from these values.
         */
        public static final int TextAppearance_AppCompat = 4631;
        public static final int TextAppearance_AppCompat_Body1 = 4632;
        public static final int TextAppearance_AppCompat_Body2 = 4633;
        public static final int TextAppearance_AppCompat_Button = 4634;
        public static final int TextAppearance_AppCompat_Caption = 4635;
        public static final int TextAppearance_AppCompat_Display1 = 4636;
        public static final int TextAppearance_AppCompat_Display2 = 4637;
        public static final int TextAppearance_AppCompat_Display3 = 4638;
        public static final int TextAppearance_AppCompat_Display4 = 4639;
        public static final int TextAppearance_AppCompat_Headline = 4640;
        public static final int TextAppearance_AppCompat_Inverse = 4641;
        public static final int TextAppearance_AppCompat_Large = 4642;
        public static final int TextAppearance_AppCompat_Large_Inverse = 4643;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 4644;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 4645;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4646;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4647;
        public static final int TextAppearance_AppCompat_Medium = 4648;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 4649;
        public static final int TextAppearance_AppCompat_Menu = 4650;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 4651;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 4652;
        public static final int TextAppearance_AppCompat_Small = 4653;
        public static final int TextAppearance_AppCompat_Small_Inverse = 4654;
        public static final int TextAppearance_AppCompat_Subhead = 4655;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 4656;
        public static final int TextAppearance_AppCompat_Title = 4657;
        public static final int TextAppearance_AppCompat_Title_Inverse = 4658;
        public static final int TextAppearance_AppCompat_Tooltip = 4659;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 4660;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4661;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4662;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 4663;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4664;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4665;
        /**
         * 4666 is the highest style value. The next value in the document's numbering, 5868
         * (0x16ec), appears in styleable, so the range between the two classes is not used by any
         * field here.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4666;
    }


    /**
     * The string class holds 212 fields from 0x0f79 (3961) to 0x104c (4172) (4172 - 3961 + 1 =
     * 212). In the listing, each line is one above the line before. The extra spaces before the
     * equals signs only align the columns and have no effect on the values.
     */
    public static final class string {
        /**
         * 0x0f79 is 3961 (0x0f00 = 3840, plus 0x79 = 121). It sits well above menu's 0x0c4e
         * (3150), so the layout, menu and string ranges are not contiguous with one another across
         * this boundary.
         */
        public static final int rc_exit_motor_on                = 0x0f79;
        public static final int rc_exit_recording               = 0x0f7a;
        public static final int rc_flight_mode_att              = 0x0f7b;
        public static final int rc_flight_mode_failsafe         = 0x0f7c;
        public static final int rc_flight_mode_follow_me        = 0x0f7d;
        public static final int rc_flight_mode_gps              = 0x0f7e;
        public static final int rc_flight_mode_nav              = 0x0f7f;
        public static final int rc_flight_mode_opt              = 0x0f80;
        public static final int rc_flight_mode_ready            = 0x0f81;
        public static final int rc_gyro_calibration_required    = 0x0f82;
        public static final int rc_landing                      = 0x0f83;
        public static final int rc_landing_disable_hint         = 0x0f84;
        public static final int rc_loading                      = 0x0f85;
        public static final int rc_low_battery                  = 0x0f86;
        public static final int rc_low_temperature              = 0x0f87;
        public static final int rc_low_temperature_infly        = 0x0f88;
        public static final int rc_mag_error                    = 0x0f89;
        public static final int rc_mag_interfered               = 0x0f8a;
        public static final int rc_not_ready                    = 0x0f8b;
        public static final int rc_optic_flow_error             = 0x0f8c;
        public static final int rc_press_to_control             = 0x0f8d;
        public static final int rc_record_failed                = 0x0f8e;
        public static final int rc_sd_card_error                = 0x0f8f;
        public static final int rc_sd_card_low_storage          = 0x0f90;
        public static final int rc_slide_to_cut_off             = 0x0f91;
        public static final int rc_slide_to_landing             = 0x0f92;
        public static final int rc_slide_to_stop_landing        = 0x0f93;
        public static final int rc_slide_to_take_off            = 0x0f94;
        public static final int rc_sonar_error                  = 0x0f95;
        public static final int rc_taking_off                   = 0x0f96;
        public static final int rc_unable_to_flight             = 0x0f97;
        public static final int rc_unauthorized                 = 0x0f98;
        public static final int rc_weak_gps                     = 0x0f99;
        public static final int rc_weak_signal                  = 0x0f9a;
        public static final int re_connect_tip                  = 0x0f9b;
        public static final int ready_to_fly                    = 0x0f9c;
        public static final int recalibration                   = 0x0f9d;
        public static final int recent                          = 0x0f9e;
        public static final int reconnecttcp                    = 0x0f9f;
        public static final int refresh_completed               = 0x0fa0;
        public static final int restart_plane                   = 0x0fa1;
        public static final int restartplane                    = 0x0fa2;
        /**
         * A long field name is as valid as a short one. Callers reach it as R2.string followed by
         * this full name, and its value 0x0fa3 continues the one-per-line sequence.
         */
        public static final int return_to_the_air_pix_app_to_start_flying_and_taking_great_selfiles = 0x0fa3;
        public static final int right                           = 0x0fa4;
        public static final int sample                          = 0x0fa5;
        public static final int save                            = 0x0fa6;
        public static final int scrollrightfly                  = 0x0fa7;
        public static final int sdcard_error                    = 0x0fa8;
        public static final int sderror                         = 0x0fa9;
        public static final int sdmemeryfull                    = 0x0faa;
        public static final int search_menu_title               = 0x0fab;
        public static final int seek_cost                       = 0x0fac;
        public static final int seek_load_cost                  = 0x0fad;
        public static final int select                          = 0x0fae;
        public static final int select_an_airselfie             = 0x0faf;
        public static final int sen_hint_fast                   = 0x0fb0;
        public static final int sen_hint_slow                   = 0x0fb1;
        public static final int send_all                        = 0x0fb2;
        public static final int sendingdata                     = 0x0fb3;
        public static final int setting_language                = 0x0fb4;
        public static final int setting_picture                 = 0x0fb5;
        public static final int setting_tips                    = 0x0fb6;
        public static final int settings                        = 0x0fb7;
        public static final int shots                           = 0x0fb8;
        public static final int show_info                       = 0x0fb9;
        public static final int skip                            = 0x0fba;
        public static final int speed_control_fast              = 0x0fbb;
        public static final int speed_control_middle            = 0x0fbc;
        public static final int speed_control_slow              = 0x0fbd;
        public static final int speed_control_title             = 0x0fbe;
        /**
         * startUpload (0x0fbf) is listed and numbered before status_bar_notification_info_overflow
         * (0x0fc0). At the fourth character the r of star ranks before the t of stat; the capital
         * U never comes into play.
         */
        public static final int startUpload                     = 0x0fbf;
        public static final int status_bar_notification_info_overflow = 0x0fc0;
        public static final int stop_record                     = 0x0fc1;
        public static final int str_cancel                      = 0x0fc2;
        public static final int str_finish                      = 0x0fc3;
        public static final int str_ok                          = 0x0fc4;
        public static final int str_operation_failure           = 0x0fc5;
        public static final int str_slide_to_cut_off            = 0x0fc6;
        public static final int str_slide_to_take_off           = 0x0fc7;
        public static final int str_start                       = 0x0fc8;
        public static final int str_stop                        = 0x0fc9;
        public static final int str_wait                        = 0x0fca;
        public static final int surejiaozhun                    = 0x0fcb;
        public static final int surround360_tip                 = 0x0fcc;
        public static final int switch_failure                  = 0x0fcd;
        public static final int switch_success                  = 0x0fce;
        public static final int tailoring                       = 0x0fcf;
        public static final int tcp_speed                       = 0x0fd0;
        public static final int text                            = 0x0fd1;
        public static final int the_current_version_does_not_need_to_be_updated = 0x0fd2;
        public static final int there_is_a_new_version          = 0x0fd3;
        public static final int tip                             = 0x0fd4;
        public static final int tip_calibration                 = 0x0fd5;
        public static final int tip_checked                     = 0x0fd6;
        public static final int tip_detail                      = 0x0fd7;
        public static final int tip_detail_cannot_tap           = 0x0fd8;
        public static final int tip_drone_face_backward         = 0x0fd9;
        public static final int tip_drone_face_forward          = 0x0fda;
        public static final int tip_dual_hand_joystick_mode_detail = 0x0fdb;
        public static final int tip_dual_hand_motion_mode_detail = 0x0fdc;
        public static final int tip_easy_single_hand            = 0x0fdd;
        public static final int tip_expert_dual_hand            = 0x0fde;
        public static final int tip_medium_single_hand          = 0x0fdf;
        public static final int tip_subtitle_easy_single_hand   = 0x0fe0;
        public static final int tipbattery                      = 0x0fe1;
        /**
         * tiptakeoff__ (0x0fe2) and tiptakeoff___ (0x0fe3) differ only in the number of trailing
         * underscores. They are separate fields with separate values, and a typo that drops or
         * adds one underscore still compiles but selects the other value.
         */
        public static final int tiptakeoff__                    = 0x0fe2;
        public static final int tiptakeoff___                   = 0x0fe3;
        public static final int title_camera                    = 0x0fe4;
        public static final int title_gallery                   = 0x0fe5;
        public static final int title_hint                      = 0x0fe6;
        public static final int title_home                      = 0x0fe7;
        public static final int title_settings                  = 0x0fe8;
        public static final int title_tutorial                  = 0x0fe9;
        public static final int title_update                    = 0x0fea;
        public static final int toggle_player                   = 0x0feb;
        public static final int toggle_ratio                    = 0x0fec;
        public static final int toggle_render                   = 0x0fed;
        public static final int trace_confirm                   = 0x0fee;
        public static final int trace_hint                      = 0x0fef;
        public static final int trace_hint2                     = 0x0ff0;
        public static final int tracks                          = 0x0ff1;
        public static final int turn_left                       = 0x0ff2;
        public static final int turn_right                      = 0x0ff3;
        public static final int tutorial                        = 0x0ff4;
        public static final int tutorial_1                      = 0x0ff5;
        /**
         * tutorial_10 (0x0ff6) sits between tutorial_1 and tutorial_2 because names are compared
         * character by character. The number in the name therefore does not give the offset:
         * tutorial_2 is 0x0ff7, not 0x0ff6.
         */
        public static final int tutorial_10                     = 0x0ff6;
        public static final int tutorial_2                      = 0x0ff7;
        public static final int tutorial_3                      = 0x0ff8;
        public static final int tutorial_4                      = 0x0ff9;
        public static final int tutorial_5                      = 0x0ffa;
        public static final int tutorial_6                      = 0x0ffb;
        public static final int tutorial_7                      = 0x0ffc;
        public static final int tutorial_8                      = 0x0ffd;
        public static final int tutorial_9                      = 0x0ffe;
        /**
         * Here the hex literal grows from 0x0fff to 0x1000, which is just 4095 followed by 4096.
         * The sequence goes on without a break.
         */
        public static final int tutorials_faq_camera            = 0x0fff;
        public static final int tutorials_faq_flight            = 0x1000;
        public static final int tutorials_faq_general           = 0x1001;
        public static final int tutorials_faq_operating         = 0x1002;
        public static final int tutorials_title                 = 0x1003;
        public static final int tutorials_title_faq             = 0x1004;
        public static final int tutorials_title_manuals         = 0x1005;
        public static final int tutorials_title_videos          = 0x1006;
        public static final int un_connect                      = 0x1007;
        public static final int up                              = 0x1008;
        public static final int upd_app_version_download_failed = 0x1009;
        public static final int upd_app_version_latest          = 0x100a;
        public static final int upd_app_version_new_msg_download = 0x100b;
        public static final int upd_app_version_new_msg_install = 0x100c;
        public static final int upd_app_version_new_title       = 0x100d;
        public static final int upd_cam_http_response_failed    = 0x100e;
        public static final int upd_cam_startup                 = 0x100f;
        public static final int upd_cam_waiting                 = 0x1010;
        public static final int upd_check_version               = 0x1011;
        public static final int upd_connect_title               = 0x1012;
        public static final int upd_connecting                  = 0x1013;
        public static final int upd_delete_file_failed          = 0x1014;
        public static final int upd_delete_file_finish          = 0x1015;
        public static final int upd_exit_hint                   = 0x1016;
        public static final int upd_failed                      = 0x1017;
        public static final int upd_failed_exit_hint            = 0x1018;
        public static final int upd_fc_failed                   = 0x1019;
        public static final int upd_fc_http_response_failed     = 0x101a;
        public static final int upd_fc_op_startup               = 0x101b;
        public static final int upd_fc_op_waiting               = 0x101c;
        public static final int upd_finish                      = 0x101d;
        public static final int upd_finish_rebooting            = 0x101e;
        public static final int upd_fw_failed                   = 0x101f;
        public static final int upd_fw_http_response_failed     = 0x1020;
        public static final int upd_fw_startup                  = 0x1021;
        public static final int upd_fw_waiting                  = 0x1022;
        public static final int upd_low_battery_warning         = 0x1023;
        public static final int upd_name_camera                 = 0x1024;
        public static final int upd_name_firmware               = 0x1025;
        public static final int upd_name_optical_flow           = 0x1026;
        public static final int upd_name_title                  = 0x1027;
        public static final int upd_name_united_fw              = 0x1028;
        public static final int upd_no_file                     = 0x1029;
        public static final int upd_op_failed                   = 0x102a;
        public static final int upd_power_off_drone             = 0x102b;
        public static final int upd_power_off_drone_failed      = 0x102c;
        public static final int upd_timeout                     = 0x102d;
        public static final int upd_upload_exit_hint            = 0x102e;
        public static final int upd_upload_failed               = 0x102f;
        public static final int upd_upload_success              = 0x1030;
        public static final int upd_upload_success_wait         = 0x1031;
        public static final int upd_uploading                   = 0x1032;
        /**
         * upd_verison_new_hint (0x1033) and upd_verison_type (0x1034) are spelled as they stand
         * and rank before upd_version (0x1035), since i comes before s. A search for the "version"
         * spelling will not find them.
         */
        public static final int upd_verison_new_hint            = 0x1033;
        public static final int upd_verison_type                = 0x1034;
        public static final int upd_version                     = 0x1035;
        public static final int upd_version_attention           = 0x1036;
        public static final int upd_version_latest              = 0x1037;
        public static final int upd_version_list_title          = 0x1038;
        public static final int upd_version_new                 = 0x1039;
        public static final int upd_version_title               = 0x103a;
        public static final int upd_version_update_now          = 0x103b;
        /**
         * update_failure (0x103c) follows upd_version_update_now (0x103b). After "upd" the
         * underscore ranks before the letter a, so every upd_ name is numbered ahead of the update
         * names.
         */
        public static final int update_failure                  = 0x103c;
        public static final int update_success                  = 0x103d;
        public static final int updating                        = 0x103e;
        public static final int upgrade                         = 0x103f;
        public static final int upgrade_msg                     = 0x1040;
        public static final int upgrade_msg2                    = 0x1041;
        public static final int upgrade_msg3                    = 0x1042;
        public static final int upgradeversiontip               = 0x1043;
        public static final int uploading_firmware              = 0x1044;
        public static final int v_cache                         = 0x1045;
        public static final int vdec                            = 0x1046;
        public static final int version                         = 0x1047;
        public static final int vesdk_video_trim_title_name     = 0x1048;
        public static final int videos                          = 0x1049;
        public static final int welcome_to_airselfie            = 0x104a;
        public static final int zitai                           = 0x104b;
        /**
         * Java allows letters from any Unicode script in identifiers, so this name compiles, but
         * only if javac reads the source with an encoding that decodes these characters as
         * written, such as UTF-8. Otherwise javac may reject the name or read it as different
         * characters. Its value 0x104c (4172) is the highest in the string class and one below
         * AlertDialog_AppCompat (4173) in the style class.
         */
        public static final int 文件已经下载                            = 0x104c;
    }

    /**
     * The menu class holds one field, 0x0c4e (3072 + 78 = 3150). That is one above the last layout
     * value, 0x0c4d (3149).
     */
    public static final class menu {
        public static final int bottom_nav_menu         = 0x0c4e;
    }

    /**
     * The layout class holds 154 fields from 0x0bb4 (2996) to 0x0c4d (3149) (3149 - 2996 + 1 =
     * 154). Each line is one above the one before, and the names are in character order: abc_
     * names first and view_toast_two last.
     */
    public static final class layout {
        /**
         * 0x0bb4 is 2996 (0x0b00 = 2816, plus 0xb4 = 180), one above the last integer value,
         * 0x0bb3 (2995).
         */
        public static final int abc_action_bar_title_item                   = 0x0bb4;
        public static final int abc_action_bar_up_container                 = 0x0bb5;
        public static final int abc_action_menu_item_layout                 = 0x0bb6;
        public static final int abc_action_menu_layout                      = 0x0bb7;
        public static final int abc_action_mode_bar                         = 0x0bb8;
        public static final int abc_action_mode_close_item_material         = 0x0bb9;
        public static final int abc_activity_chooser_view                   = 0x0bba;
        public static final int abc_activity_chooser_view_list_item         = 0x0bbb;
        public static final int abc_alert_dialog_button_bar_material        = 0x0bbc;
        public static final int abc_alert_dialog_material                   = 0x0bbd;
        public static final int abc_alert_dialog_title_material             = 0x0bbe;
        public static final int abc_cascading_menu_item_layout              = 0x0bbf;
        public static final int abc_dialog_title_material                   = 0x0bc0;
        public static final int abc_expanded_menu_layout                    = 0x0bc1;
        public static final int abc_list_menu_item_checkbox                 = 0x0bc2;
        public static final int abc_list_menu_item_icon                     = 0x0bc3;
        public static final int abc_list_menu_item_layout                   = 0x0bc4;
        public static final int abc_list_menu_item_radio                    = 0x0bc5;
        public static final int abc_popup_menu_header_item_layout           = 0x0bc6;
        public static final int abc_popup_menu_item_layout                  = 0x0bc7;
        public static final int abc_screen_content_include                  = 0x0bc8;
        public static final int abc_screen_simple                           = 0x0bc9;
        public static final int abc_screen_simple_overlay_action_mode       = 0x0bca;
        public static final int abc_screen_toolbar                          = 0x0bcb;
        public static final int abc_search_dropdown_item_icons_2line        = 0x0bcc;
        public static final int abc_search_view                             = 0x0bcd;
        public static final int abc_select_dialog_material                  = 0x0bce;
        public static final int abc_tooltip                                 = 0x0bcf;
        public static final int activity_camera                             = 0x0bd0;
        public static final int activity_gyro_calibration                   = 0x0bd1;
        public static final int activity_help                               = 0x0bd2;
        public static final int activity_live                               = 0x0bd3;
        public static final int activity_main                               = 0x0bd4;
        public static final int activity_multi_screen                       = 0x0bd5;
        public static final int activity_photo                              = 0x0bd6;
        public static final int activity_test                               = 0x0bd7;
        public static final int custom_dialog                               = 0x0bd8;
        public static final int design_bottom_navigation_item               = 0x0bd9;
        public static final int design_bottom_sheet_dialog                  = 0x0bda;
        public static final int design_layout_snackbar                      = 0x0bdb;
        public static final int design_layout_snackbar_include              = 0x0bdc;
        public static final int design_layout_tab_icon                      = 0x0bdd;
        public static final int design_layout_tab_text                      = 0x0bde;
        public static final int design_menu_item_action_area                = 0x0bdf;
        public static final int design_navigation_item                      = 0x0be0;
        public static final int design_navigation_item_header               = 0x0be1;
        public static final int design_navigation_item_separator            = 0x0be2;
        public static final int design_navigation_item_subheader            = 0x0be3;
        public static final int design_navigation_menu                      = 0x0be4;
        public static final int design_navigation_menu_item                 = 0x0be5;
        public static final int design_text_input_password_icon             = 0x0be6;
        public static final int dialog_connect                              = 0x0be7;
        public static final int fragment_camera                             = 0x0be8;
        public static final int fragment_connect                            = 0x0be9;
        public static final int fragment_gallery                            = 0x0bea;
        public static final int fragment_home                               = 0x0beb;
        public static final int fragment_ijkplay                            = 0x0bec;
        public static final int fragment_joystick_control                   = 0x0bed;
        public static final int fragment_play                               = 0x0bee;
        public static final int fragment_play_ijk                           = 0x0bef;
        public static final int fragment_select                             = 0x0bf0;
        public static final int fragment_sensor_control                     = 0x0bf1;
        public static final int fragment_singlehand_motion_rc               = 0x0bf2;
        public static final int fragment_splash                             = 0x0bf3;
        public static final int fragment_statusbar_port                     = 0x0bf4;
        public static final int fragment_update                             = 0x0bf5;
        /**
         * The imgly_-prefixed layouts run from 0x0bf6 to 0x0c29 in listing order.
         * item_connect_discover (0x0c2a) follows directly, since m ranks before t.
         */
        public static final int imgly_activity_camera_preview               = 0x0bf6;
        public static final int imgly_activity_photo_editor                 = 0x0bf7;
        public static final int imgly_design_color_item                     = 0x0bf8;
        public static final int imgly_list_item_blend_mode                  = 0x0bf9;
        public static final int imgly_list_item_color                       = 0x0bfa;
        public static final int imgly_list_item_color_pipette               = 0x0bfb;
        public static final int imgly_list_item_crop                        = 0x0bfc;
        public static final int imgly_list_item_crop_mask                   = 0x0bfd;
        public static final int imgly_list_item_crop_toggle                 = 0x0bfe;
        public static final int imgly_list_item_filter                      = 0x0bff;
        public static final int imgly_list_item_filter_folder_subitem       = 0x0c00;
        public static final int imgly_list_item_folder                      = 0x0c01;
        public static final int imgly_list_item_font                        = 0x0c02;
        public static final int imgly_list_item_font_big                    = 0x0c03;
        public static final int imgly_list_item_frame                       = 0x0c04;
        public static final int imgly_list_item_none_frame                  = 0x0c05;
        public static final int imgly_list_item_option                      = 0x0c06;
        public static final int imgly_list_item_overlay                     = 0x0c07;
        public static final int imgly_list_item_overlay_thumbnail           = 0x0c08;
        public static final int imgly_list_item_quick_option                = 0x0c09;
        public static final int imgly_list_item_space                       = 0x0c0a;
        public static final int imgly_list_item_sticker                     = 0x0c0b;
        public static final int imgly_list_item_sticker_category            = 0x0c0c;
        public static final int imgly_list_item_sticker_upload              = 0x0c0d;
        public static final int imgly_list_item_text_design                 = 0x0c0e;
        public static final int imgly_list_item_tool                        = 0x0c0f;
        public static final int imgly_option_list                           = 0x0c10;
        public static final int imgly_panel_tool_adjust                     = 0x0c11;
        public static final int imgly_panel_tool_brush                      = 0x0c12;
        public static final int imgly_panel_tool_color                      = 0x0c13;
        public static final int imgly_panel_tool_filter                     = 0x0c14;
        public static final int imgly_panel_tool_focus                      = 0x0c15;
        public static final int imgly_panel_tool_font                       = 0x0c16;
        public static final int imgly_panel_tool_frame                      = 0x0c17;
        public static final int imgly_panel_tool_frame_options              = 0x0c18;
        public static final int imgly_panel_tool_menu                       = 0x0c19;
        public static final int imgly_panel_tool_overlay                    = 0x0c1a;
        public static final int imgly_panel_tool_sticker                    = 0x0c1b;
        public static final int imgly_panel_tool_sticker_options            = 0x0c1c;
        public static final int imgly_panel_tool_text                       = 0x0c1d;
        public static final int imgly_panel_tool_text_design                = 0x0c1e;
        public static final int imgly_panel_tool_text_design_option         = 0x0c1f;
        public static final int imgly_panel_tool_text_option                = 0x0c20;
        public static final int imgly_panel_tool_transform                  = 0x0c21;
        public static final int imgly_popup_activity_spinner                = 0x0c22;
        public static final int imgly_popup_brush_preview                   = 0x0c23;
        public static final int imgly_popup_confirm_dialog                  = 0x0c24;
        public static final int imgly_popup_error_dialog                    = 0x0c25;
        public static final int imgly_widget_actionbar                      = 0x0c26;
        public static final int imgly_widget_actionbar_title                = 0x0c27;
        public static final int imgly_widget_color_picker                   = 0x0c28;
        public static final int imgly_widget_slider                         = 0x0c29;
        public static final int item_connect_discover                       = 0x0c2a;
        public static final int item_gallery                                = 0x0c2b;
        public static final int item_gallery_date                           = 0x0c2c;
        public static final int item_photo                                  = 0x0c2d;
        public static final int item_splash_image                           = 0x0c2e;
        public static final int mtrl_layout_snackbar                        = 0x0c2f;
        public static final int mtrl_layout_snackbar_include                = 0x0c30;
        public static final int my_toast_default                            = 0x0c31;
        public static final int notification_action                         = 0x0c32;
        public static final int notification_action_tombstone               = 0x0c33;
        public static final int notification_media_action                   = 0x0c34;
        public static final int notification_media_cancel_action            = 0x0c35;
        public static final int notification_template_big_media             = 0x0c36;
        public static final int notification_template_big_media_custom      = 0x0c37;
        public static final int notification_template_big_media_narrow      = 0x0c38;
        public static final int notification_template_big_media_narrow_custom = 0x0c39;
        public static final int notification_template_custom_big            = 0x0c3a;
        public static final int notification_template_icon_group            = 0x0c3b;
        public static final int notification_template_lines_media           = 0x0c3c;
        public static final int notification_template_media                 = 0x0c3d;
        public static final int notification_template_media_custom          = 0x0c3e;
        public static final int notification_template_part_chronometer      = 0x0c3f;
        public static final int notification_template_part_time             = 0x0c40;
        public static final int select_dialog_item_material                 = 0x0c41;
        public static final int select_dialog_multichoice_material          = 0x0c42;
        public static final int select_dialog_singlechoice_material         = 0x0c43;
        public static final int sub_settings_layout                         = 0x0c44;
        public static final int support_simple_spinner_dropdown_item        = 0x0c45;
        public static final int table_media_info                            = 0x0c46;
        public static final int table_media_info_row1                       = 0x0c47;
        public static final int table_media_info_row2                       = 0x0c48;
        public static final int table_media_info_section                    = 0x0c49;
        public static final int view_actionbar                              = 0x0c4a;
        public static final int view_header                                 = 0x0c4b;
        public static final int view_item                                   = 0x0c4c;
        /**
         * 0x0c4d (3149) is the highest layout value. The single menu field takes the next number,
         * 0x0c4e.
         */
        public static final int view_toast_two                              = 0x0c4d;
    }

    /**
     * The integer class holds 17 fields from 0x0ba3 (2816 + 163 = 2979) to 0x0bb3 (2995), one per
     * line in listing order (2995 - 2979 + 1 = 17).
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur   = 0x0ba3;
        public static final int abc_config_activityShortDur     = 0x0ba4;
        public static final int app_bar_elevation_anim_duration = 0x0ba5;
        public static final int bottom_sheet_slide_duration     = 0x0ba6;
        public static final int cancel_button_image_alpha       = 0x0ba7;
        public static final int card_flip_time_full             = 0x0ba8;
        public static final int config_navAnimTime              = 0x0ba9;
        public static final int config_tooltipAnimTime          = 0x0baa;
        public static final int design_snackbar_text_max_lines  = 0x0bab;
        public static final int design_tab_indicator_anim_duration_ms = 0x0bac;
        public static final int hide_password_duration          = 0x0bad;
        public static final int mtrl_btn_anim_delay_ms          = 0x0bae;
        public static final int mtrl_btn_anim_duration_ms       = 0x0baf;
        public static final int mtrl_chip_anim_duration         = 0x0bb0;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x0bb1;
        public static final int show_password_duration          = 0x0bb2;
        public static final int status_bar_notification_info_maxnum = 0x0bb3;
    }

    /**
     * The id class holds 59 fields from 0x096e (2414) to 0x09a8 (2472), one per line in listing
     * order (2472 - 2414 + 1 = 59). These are the lowest values in the document. There is a gap
     * between 0x09a8 and the integer class's first value, 0x0ba3.
     */
    public static final class id {
        /**
         * The all-capital names come first (0x096e to 0x0978) because capital letters rank before
         * lower-case ones in character order. FocusView (0x0971) therefore falls after FUNCTION
         * and before META: U ranks before o, and F before M.
         */
        public static final int ALT                                     = 0x096e;
        public static final int CTRL                                    = 0x096f;
        public static final int FUNCTION                                = 0x0970;
        public static final int FocusView                               = 0x0971;
        public static final int META                                    = 0x0972;
        public static final int NO_DEBUG                                = 0x0973;
        public static final int SHIFT                                   = 0x0974;
        public static final int SHOW_ALL                                = 0x0975;
        public static final int SHOW_PATH                               = 0x0976;
        public static final int SHOW_PROGRESS                           = 0x0977;
        public static final int SYM                                     = 0x0978;
        public static final int accelerate                              = 0x0979;
        public static final int acceptButton                            = 0x097a;
        /**
         * The 32 accessibility_custom_action_ fields take 0x097c to 0x099b (0x099b - 0x097c + 1 =
         * 32) in text order of their suffixes. The suffix 0 is 0x097c, 1 is 0x097d and 10 is
         * 0x097e, so the value cannot be computed as 0x097c plus the suffix.
         */
        public static final int accessibility_action_clickable_span      = 0x097b;
        public static final int accessibility_custom_action_0            = 0x097c;
        public static final int accessibility_custom_action_1            = 0x097d;
        public static final int accessibility_custom_action_10           = 0x097e;
        public static final int accessibility_custom_action_11           = 0x097f;
        public static final int accessibility_custom_action_12           = 0x0980;
        public static final int accessibility_custom_action_13           = 0x0981;
        public static final int accessibility_custom_action_14           = 0x0982;
        public static final int accessibility_custom_action_15           = 0x0983;
        public static final int accessibility_custom_action_16           = 0x0984;
        public static final int accessibility_custom_action_17           = 0x0985;
        public static final int accessibility_custom_action_18           = 0x0986;
        public static final int accessibility_custom_action_19           = 0x0987;
        /**
         * Worked case: accessibility_custom_action_2 is 0x0988, eleven past _0, because _10
         * through _19 are numbered between _1 and _2. Adding 2 to 0x097c would instead give
         * 0x097e, which is _10.
         */
        public static final int accessibility_custom_action_2            = 0x0988;
        public static final int accessibility_custom_action_20           = 0x0989;
        public static final int accessibility_custom_action_21           = 0x098a;
        public static final int accessibility_custom_action_22           = 0x098b;
        public static final int accessibility_custom_action_23           = 0x098c;
        public static final int accessibility_custom_action_24           = 0x098d;
        public static final int accessibility_custom_action_25           = 0x098e;
        public static final int accessibility_custom_action_26           = 0x098f;
        public static final int accessibility_custom_action_27           = 0x0990;
        public static final int accessibility_custom_action_28           = 0x0991;
        public static final int accessibility_custom_action_29           = 0x0992;
        public static final int accessibility_custom_action_3            = 0x0993;
        public static final int accessibility_custom_action_30           = 0x0994;
        public static final int accessibility_custom_action_31           = 0x0995;
        public static final int accessibility_custom_action_4            = 0x0996;
        public static final int accessibility_custom_action_5            = 0x0997;
        public static final int accessibility_custom_action_6            = 0x0998;
        public static final int accessibility_custom_action_7            = 0x0999;
        public static final int accessibility_custom_action_8            = 0x099a;
        public static final int accessibility_custom_action_9            = 0x099b;
        /**
         * action0 (0x099c) follows accessibility_custom_action_9 (0x099b), since "acc" ranks
         * before "act".
         */
        public static final int action0                                 = 0x099c;
        /**
         * actionBarTitleBox (0x099d) ranks before action_bar (0x099e). In this class the capital B
         * sorts ahead of the underscore, unlike the underscore-first order seen in the style
         * class.
         */
        public static final int actionBarTitleBox                       = 0x099d;
        public static final int action_bar                              = 0x099e;
        public static final int action_bar_1                            = 0x099f;
        public static final int action_bar_2                            = 0x09a0;
        public static final int action_bar_3                            = 0x09a1;
        /**
         * action_bar_activity_content (0x09a2) follows action_bar_3 (0x09a1) because digits rank
         * before letters. The numbered action_bar_ fields therefore come before the named ones.
         */
        public static final int action_bar_activity_content             = 0x09a2;
        public static final int action_bar_container                    = 0x09a3;
        public static final int action_bar_delete                       = 0x09a4;
        public static final int action_bar_download                     = 0x09a5;
        public static final int action_bar_edit                         = 0x09a6;
        public static final int action_bar_root                         = 0x09a7;
        /**
         * 0x09a8 (2304 + 168 = 2472) is the highest id value. It is also the last field in the
         * document, which ends with the class and file closing braces below.
         */
        public static final int action_bar_share                        = 0x09a8;
    }
}
