package com.norveto.airpix;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static final with
 * a literal initializer, so javac copies the value into each class that reads it. Changing a
 * number here has no effect on already compiled callers until they are rebuilt as well.
 */
public final class R2 {

    /**
     * These 22 values run without a gap from 6225 to 6246. The whole range lies above the style
     * range of 4173 to 4422, so no styleable value equals any style value in this class. A value
     * that fell inside 4173–4422 would make the two kinds indistinguishable wherever only the int
     * is compared.
     */
    public static final class styleable {
        public static final int Transition_transitionDisable = 6225;
        public static final int Transition_transitionFlags = 6226;

        /**
         * The Variant fields are numbered 6227–6231 in the order they are declared, continuing
         * directly after the two Transition values.
         */
        public static final int Variant_constraints = 6227;
        public static final int Variant_region_heightLessThan = 6228;
        public static final int Variant_region_heightMoreThan = 6229;
        public static final int Variant_region_widthLessThan = 6230;
        public static final int Variant_region_widthMoreThan = 6231;

        /**
         * View entries take 6232–6236. Both android_theme and theme are separate constants with
         * distinct values, so code reading one does not see the other.
         */
        public static final int View_android_theme = 6232;
        public static final int View_android_focusable = 6233;
        public static final int View_paddingEnd = 6234;
        public static final int View_paddingStart = 6235;
        public static final int View_theme = 6236;

        /**
         * ViewBackgroundHelper takes 6237–6239, in declaration order.
         */
        public static final int ViewBackgroundHelper_android_background = 6237;
        public static final int ViewBackgroundHelper_backgroundTint = 6238;
        public static final int ViewBackgroundHelper_backgroundTintMode = 6239;

        /**
         * ViewStubCompat takes 6240–6242. android_id and android_inflatedId are different
         * constants, 6240 and 6242, and must not be interchanged.
         */
        public static final int ViewStubCompat_android_id = 6240;
        public static final int ViewStubCompat_android_layout = 6241;
        public static final int ViewStubCompat_android_inflatedId = 6242;

        /**
         * These four keep their full prefix as part of the field name, and callers refer to them
         * by that exact spelling, including maxaValue and minaValue. Renaming a field here breaks
         * every reference, while the numbers 6243–6246 can stay as they are.
         */
        public static final int com_elanview_widget_SeekBarPreference_maxaValue = 6243;
        public static final int com_elanview_widget_SeekBarPreference_message = 6244;
        public static final int com_elanview_widget_SeekBarPreference_minaValue = 6245;
        public static final int com_elanview_widget_SeekBarPreference_progressVisible = 6246;
    }

    /**
     * Every value from 4173 to 4422 appears exactly once, 250 constants in all. Blank lines split
     * the list into groups, but the numbering continues straight across them. For example, the
     * block ending at 4205 is followed by SearchResult at 4206.
     */
    public static final class style {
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
         * Declared before its neighbour but numbered after it: DialogWindowTitleBackground is 4187
         * and DialogWindowTitle is 4186. This follows the same underscore-first ordering as the
         * Dialog themes below.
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
         * Numeric order in this block differs from declaration order. Dialog_Alert,
         * Dialog_FixedSize and Dialog_MinWidth take 4239–4241, and DialogWhenLarge, declared
         * before them, is 4242. A name that continues after an underscore is numbered before a
         * longer word sharing the same prefix. Scanning by line position alone suggests a jump
         * from 4238 to 4242 that is not a real gap.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4242;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4239;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4240;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4241;
        public static final int Base_Theme_AppCompat_Light = 4243;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4244;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4245;
        /**
         * Light_DialogWhenLarge is 4249, after the three Light_Dialog_* variants at 4246–4248, by
         * the same underscore-first ordering.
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
         * MaterialComponents_DialogWhenLarge is 4257, following Dialog_Alert, Dialog_FixedSize and
         * Dialog_MinWidth at 4254–4256.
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
         * Light_DialogWhenLarge here is 4266, after the Light_Dialog_* variants at 4263–4265.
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
        public static final int Base_V14_Theme_MaterialComponents = 4276;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4277;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4278;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4279;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4280;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4281;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4282;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4283;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4284;
        /**
         * The Base_V21 through Base_V28 and Base_V7 entries, 4285–4306, are ordered by the text of
         * the number in the name rather than its value. This is why V7 comes after V28 at 4299.
         */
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
         * From here to the end of the class, declaration order matches numeric order except for
         * the ButtonBar pair noted below. The ActionBar group covers 4307–4311.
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
         * ButtonBar and ButtonBar_AlertDialog are 4324–4325, after the whole Button_* run of
         * 4319–4323, even though they are declared in the middle of it. Check the numbers, not the
         * line order, when looking for a collision.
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
         * The remaining styles run 4369–4422 in declaration order, the last 54 values of the
         * class. A new constant placed after 4422 cannot collide with any style or styleable value
         * shown here as long as it stays below 6225.
         */
        public static final int BottomDialogStyle = 4369;
        public static final int CardView = 4370;
        public static final int CardView_Dark = 4371;
        public static final int CardView_Light = 4372;
        public static final int ElanviewDialog = 4373;
        public static final int FullscreenActionBarStyle = 4374;
        /**
         * The Imgly entries, from 4375 through 4422, form one unbroken run. Nested names such as
         * Camera_UI_Footer_Button_* always come directly after their shorter parent name.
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
    }
}
