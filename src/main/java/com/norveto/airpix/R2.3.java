package com.norveto.airpix;

/**
 * Every member below is a compile-time constant, so Java copies the literal into each class
 * compiled against it. If a number here changes, any caller not recompiled keeps the old value and
 * no longer matches.
 */
public final class R2 {


    /**
     * This holds 244 int constants numbered without gaps: 4666 - 4423 + 1 = 244, one per line. No
     * two share a value. That lets callers use them as distinct switch case labels, where a
     * duplicate would stop the switch from compiling. Keep new values unique across the whole
     * nested class, not just near their neighbours.
     */
    public static final class style {
        /**
         * The names are sorted with each underscore read as a separator, and the numbers rise by
         * one in that order. Adding a name in its sorted place means shifting every later value up
         * by one to keep both rules. For example, a new entry after Imgly_PESDK_Editor_Panel_Focus
         * (4434) takes 4435, moves Focus_OptionContainer to 4436, and ends the list at 4667
         * instead of 4666.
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
        /**
         * The plain Text entries come first and TextDesign follows at 4505. That order holds only
         * if the underscore counts as a separator that sorts before letters. A plain character
         * sort would put TextDesign ahead of Text_InputField.
         */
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
        /**
         * Lower-case segments such as default sort after every capitalised sibling. That is why
         * this follows VideoTrim rather than sitting near the start of the Panel group. The same
         * rule places Popup_Confirm_default_Background after Confirm_Title and
         * Widget_default_ColorPicker after Widget_SeekSliderContainer.
         */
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
        /**
         * This sorts after the other Confirm entries only because its next segment is lower case.
         * It is a separate constant from Imgly_PESDK_Editor_Popup_Confirm_Background at 4549.
         */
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
        /**
         * The Editor entries end at 4565. Shorter Imgly_PESDK names resume here because SeekSlider
         * sorts after Editor, so this continues the same run with no gap.
         */
        public static final int Imgly_PESDK_SeekSlider = 4566;
        public static final int Imgly_PESDK_SeekSlider_Transparent = 4567;
        public static final int Imgly_PESDK_Widget = 4568;
        public static final int Imgly_PESDK_Widget_ActionBar = 4569;
        public static final int Imgly_PESDK_Widget_ActionBar_Button = 4570;
        public static final int Imgly_PESDK_Widget_ActionBar_Button_AcceptButton = 4571;
        public static final int Imgly_PESDK_Widget_ActionBar_Button_CancelButton = 4572;
        public static final int Imgly_PESDK_Widget_ActionBar_TitleAnimationContainer = 4573;
        public static final int Imgly_PESDK_Widget_ActionBar_TitleAnimationContainer_TitleItem = 4574;
        /**
         * This sits after the TitleAnimationContainer entries because the lower-case default
         * segment sorts last within ActionBar.
         */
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
        /**
         * The Imgly_Theme names follow the whole Imgly_PESDK block because PESDK sorts before
         * Theme. The numbering simply continues from 4590.
         */
        public static final int Imgly_Theme = 4591;
        public static final int Imgly_Theme_NoFullscreen = 4592;
        public static final int Imgly_Theme_TopActionBar = 4593;
        public static final int Imgly_Theme_TopActionBar_NoFullscreen = 4594;
        /**
         * These two entries come before Platform because upper-case E sorts ahead of lower-case l.
         * The order is case-sensitive, so a rename that changes only letter case can move an
         * entry.
         */
        public static final int PESDKBaseTheme = 4595;
        public static final int PESDKMobileUIDefaultTheme = 4596;
        /**
         * From here on the list continues with non-Imgly names in the same sorted order and the
         * same one-step numbering. Values stay unique across the whole class, not only within the
         * Imgly entries.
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
        /**
         * RadioGroupLiteStyle precedes RadioGroupStyle because L sorts before S at the first point
         * where the two names differ.
         */
        public static final int RadioGroupLiteStyle = 4611;
        public static final int RadioGroupStyle = 4612;
        /**
         * RtlOverlay and then RtlUnderlay follow RadioGroup because a sorts before t in the second
         * character. The RtlOverlay entries run in a single block from 4613 to 4627.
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
         * TextAppearance names keep the same rules. Large_Inverse at 4643 comes before the Light
         * entries because a sorts before i. Each Inverse variant sits directly after its base
         * name, one value higher.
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
         * This is the highest value, 4666. A new constant that sorts after it can take 4667
         * without shifting any existing entry.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4666;
    }
}
