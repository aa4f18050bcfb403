package com.dranelin.base;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alternativeHint = 2130968631;
        public static final int alternativeTextArrayWithMeasureHint = 2130968632;
        public static final int alternativeTextArrayWithoutMeasureHint = 2130968633;
        public static final int badgeColor = 2130968664;
        public static final int badgeWidth = 2130968668;
        public static final int codeCount = 2130968825;
        public static final int cornerColor = 2130968908;
        public static final int cornerRectHeight = 2130968915;
        public static final int cornerRectWidth = 2130968916;
        public static final int degrees = 2130968953;
        public static final int displayCount = 2130968961;
        public static final int displayDivider = 2130968962;
        public static final int dividerColor = 2130968965;
        public static final int dividerHeight = 2130968969;
        public static final int dividerMarginLeft = 2130968971;
        public static final int dividerMarginRight = 2130968972;
        public static final int dividerWidth = 2130968975;
        public static final int emptyItemHint = 2130969001;
        public static final int frameColor = 2130969101;
        public static final int frameGravity = 2130969102;
        public static final int frameHeight = 2130969103;
        public static final int frameLineWidth = 2130969104;
        public static final int framePaddingBottom = 2130969105;
        public static final int framePaddingLeft = 2130969106;
        public static final int framePaddingRight = 2130969107;
        public static final int framePaddingTop = 2130969108;
        public static final int frameRatio = 2130969110;
        public static final int frameWidth = 2130969111;
        public static final int gridColumn = 2130969118;
        public static final int gridHeight = 2130969119;
        public static final int hintText = 2130969136;
        public static final int isRequired = 2130969176;
        public static final int itemPaddingHorizontal = 2130969188;
        public static final int itemPaddingVertical = 2130969189;
        public static final int labelText = 2130969213;
        public static final int labelTextColor = 2130969214;
        public static final int labelTextLocation = 2130969215;
        public static final int labelTextPadding = 2130969216;
        public static final int labelTextSize = 2130969217;
        public static final int labelTextWidth = 2130969218;
        public static final int laserColor = 2130969220;
        public static final int laserStyle = 2130969221;
        public static final int lengthTextColor = 2130969303;
        public static final int lengthTextSize = 2130969304;
        public static final int marginEndOfHint = 2130969328;
        public static final int marginStartOfHint = 2130969329;
        public static final int maskColor = 2130969330;
        public static final int maxValue = 2130969367;
        public static final int minValue = 2130969378;
        public static final int moreTextColor = 2130969386;
        public static final int moreTextSize = 2130969387;
        public static final int optionText = 2130969432;
        public static final int respondChangeInMainThread = 2130969511;
        public static final int respondChangeOnDetached = 2130969512;
        public static final int scannerAnimationDelay = 2130969523;
        public static final int scannerLineHeight = 2130969524;
        public static final int scannerLineMoveDistance = 2130969525;
        public static final int selectedItemBackground = 2130969541;
        public static final int showBadge = 2130969553;
        public static final int textArray = 2130969692;
        public static final int textBackground = 2130969693;
        public static final int textColor = 2130969694;
        public static final int textColorHint = 2130969696;
        public static final int textColorNormal = 2130969697;
        public static final int textColorSelected = 2130969699;
        public static final int textEllipsize = 2130969700;
        public static final int textPadding = 2130969705;
        public static final int textSize = 2130969706;
        public static final int textSizeHint = 2130969707;
        public static final int textSizeNormal = 2130969708;
        public static final int textSizeSelected = 2130969709;
        public static final int visibleLineCount = 2130969803;
        public static final int wrapSelectorWheel = 2130969860;
        public static final int wrapperColor = 2130969861;
        public static final int wrapperStrokeWidth = 2130969862;

        private attr() {
        }
    }

    public static final class color {
        public static final int blue_light = 2131099688;
        public static final int blue_search = 2131099691;
        public static final int text_color_dark = 2131100161;
        public static final int theme_blue = 2131100171;
        public static final int view_pressed = 2131100234;
        public static final int viewfinder_corner = 2131100235;
        public static final int viewfinder_frame = 2131100236;
        public static final int viewfinder_laser = 2131100237;
        public static final int viewfinder_mask = 2131100238;
        public static final int viewfinder_text_color = 2131100239;
        public static final int white = 2131100243;
        public static final int zxl_capture_navigation_bar_color = 2131100244;
        public static final int zxl_capture_status_bar_color = 2131100245;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dimen_24dp = 2131165421;
        public static final int dimen_5dp = 2131165441;
        public static final int ic_24dp = 2131165514;
        public static final int ic_4dp = 2131165515;
        public static final int ic_8dp = 2131165516;
        public static final int text_size_main = 2131165852;
        public static final int zxl_flashlight_margin_top = 2131165903;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_button_blue_shape20 = 2131230873;
        public static final int bg_button_blueline_shape20 = 2131230874;
        public static final int button_circle_blue_sure = 2131230904;
        public static final int ic_asterisk_red = 2131231135;
        public static final int ic_default_image = 2131231189;
        public static final int ic_default_male = 2131231190;
        public static final int zxl_flashlight_off = 2131231683;
        public static final int zxl_flashlight_on = 2131231684;
        public static final int zxl_flashlight_selector = 2131231685;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom = 2131361945;
        public static final int center = 2131361992;
        public static final int grid = 2131362389;
        public static final int ivFlashlight = 2131362532;
        public static final int left = 2131362585;
        public static final int line = 2131362594;
        public static final int none = 2131362828;
        public static final int previewView = 2131362947;
        public static final int right = 2131363113;
        public static final int top = 2131363393;
        public static final int tv_content = 2131363430;
        public static final int viewfinderView = 2131363550;

        private id() {
        }
    }

    public static final class layout {
        public static final int scroll_picker_default_item_layout = 2131558946;
        public static final int zxl_capture = 2131559009;

        private layout() {
        }
    }

    public static final class raw {
        public static final int zxl_beep = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static final int expand_view_view_more = 2131886798;

        private string() {
        }
    }

    public static final class style {
        public static final int CaptureTheme = 2131951860;
        public static final int MainText = 2131951951;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BadgeTextView_badgeColor = 0;
        public static final int BadgeTextView_badgeWidth = 1;
        public static final int BadgeTextView_showBadge = 2;
        public static final int DisplayableLengthEditText_android_hint = 3;
        public static final int DisplayableLengthEditText_android_maxLength = 4;
        public static final int DisplayableLengthEditText_android_text = 2;
        public static final int DisplayableLengthEditText_android_textColor = 1;
        public static final int DisplayableLengthEditText_android_textSize = 0;
        public static final int DisplayableLengthEditText_lengthTextColor = 5;
        public static final int DisplayableLengthEditText_lengthTextSize = 6;
        public static final int DisplayableLengthEditText_textBackground = 7;
        public static final int DisplayableLengthEditText_textPadding = 8;
        public static final int ExpandTextView_android_lineSpacingExtra = 3;
        public static final int ExpandTextView_android_lineSpacingMultiplier = 4;
        public static final int ExpandTextView_android_text = 2;
        public static final int ExpandTextView_android_textColor = 1;
        public static final int ExpandTextView_android_textSize = 0;
        public static final int ExpandTextView_moreTextColor = 5;
        public static final int ExpandTextView_moreTextSize = 6;
        public static final int ExpandTextView_visibleLineCount = 7;
        public static final int NumberPicker_alternativeHint = 0;
        public static final int NumberPicker_alternativeTextArrayWithMeasureHint = 1;
        public static final int NumberPicker_alternativeTextArrayWithoutMeasureHint = 2;
        public static final int NumberPicker_displayCount = 3;
        public static final int NumberPicker_displayDivider = 4;
        public static final int NumberPicker_dividerColor = 5;
        public static final int NumberPicker_dividerHeight = 6;
        public static final int NumberPicker_dividerMarginLeft = 7;
        public static final int NumberPicker_dividerMarginRight = 8;
        public static final int NumberPicker_emptyItemHint = 9;
        public static final int NumberPicker_hintText = 10;
        public static final int NumberPicker_itemPaddingHorizontal = 11;
        public static final int NumberPicker_itemPaddingVertical = 12;
        public static final int NumberPicker_marginEndOfHint = 13;
        public static final int NumberPicker_marginStartOfHint = 14;
        public static final int NumberPicker_maxValue = 15;
        public static final int NumberPicker_minValue = 16;
        public static final int NumberPicker_respondChangeInMainThread = 17;
        public static final int NumberPicker_respondChangeOnDetached = 18;
        public static final int NumberPicker_selectedItemBackground = 19;
        public static final int NumberPicker_textArray = 20;
        public static final int NumberPicker_textColorHint = 21;
        public static final int NumberPicker_textColorNormal = 22;
        public static final int NumberPicker_textColorSelected = 23;
        public static final int NumberPicker_textEllipsize = 24;
        public static final int NumberPicker_textSizeHint = 25;
        public static final int NumberPicker_textSizeNormal = 26;
        public static final int NumberPicker_textSizeSelected = 27;
        public static final int NumberPicker_wrapSelectorWheel = 28;
        public static final int OptionInfoView_android_drawableEnd = 7;
        public static final int OptionInfoView_android_drawablePadding = 5;
        public static final int OptionInfoView_android_drawableStart = 6;
        public static final int OptionInfoView_android_hint = 3;
        public static final int OptionInfoView_android_maxLength = 4;
        public static final int OptionInfoView_android_text = 2;
        public static final int OptionInfoView_android_textColor = 1;
        public static final int OptionInfoView_android_textSize = 0;
        public static final int OptionInfoView_isRequired = 8;
        public static final int OptionInfoView_optionText = 9;
        public static final int[] BadgeTextView = {R.attr.badgeColor, R.attr.badgeWidth, R.attr.showBadge};
        public static final int[] DisplayableLengthEditText = {16842901, 16842904, 16843087, 16843088, 16843104, R.attr.lengthTextColor, R.attr.lengthTextSize, R.attr.textBackground, R.attr.textPadding};
        public static final int[] ExpandTextView = {16842901, 16842904, 16843087, 16843287, 16843288, R.attr.moreTextColor, R.attr.moreTextSize, R.attr.visibleLineCount};
        public static final int[] NumberPicker = {R.attr.alternativeHint, R.attr.alternativeTextArrayWithMeasureHint, R.attr.alternativeTextArrayWithoutMeasureHint, R.attr.displayCount, R.attr.displayDivider, R.attr.dividerColor, R.attr.dividerHeight, R.attr.dividerMarginLeft, R.attr.dividerMarginRight, R.attr.emptyItemHint, R.attr.hintText, R.attr.itemPaddingHorizontal, R.attr.itemPaddingVertical, R.attr.marginEndOfHint, R.attr.marginStartOfHint, R.attr.maxValue, R.attr.minValue, R.attr.respondChangeInMainThread, R.attr.respondChangeOnDetached, R.attr.selectedItemBackground, R.attr.textArray, R.attr.textColorHint, R.attr.textColorNormal, R.attr.textColorSelected, R.attr.textEllipsize, R.attr.textSizeHint, R.attr.textSizeNormal, R.attr.textSizeSelected, R.attr.wrapSelectorWheel};
        public static final int[] OptionInfoView = {16842901, 16842904, 16843087, 16843088, 16843104, 16843121, 16843666, 16843667, R.attr.isRequired, R.attr.optionText};
        public static final int RotateTextView_degrees = 0;
        public static final int[] RotateTextView = {R.attr.degrees};
        public static final int VerifyCodeView_codeCount = 0;
        public static final int VerifyCodeView_dividerWidth = 1;
        public static final int VerifyCodeView_textColor = 2;
        public static final int VerifyCodeView_textSize = 3;
        public static final int VerifyCodeView_wrapperColor = 4;
        public static final int VerifyCodeView_wrapperStrokeWidth = 5;
        public static final int[] VerifyCodeView = {R.attr.codeCount, R.attr.dividerWidth, R.attr.textColor, R.attr.textSize, R.attr.wrapperColor, R.attr.wrapperStrokeWidth};
        public static final int ViewfinderView_cornerColor = 0;
        public static final int ViewfinderView_cornerRectHeight = 1;
        public static final int ViewfinderView_cornerRectWidth = 2;
        public static final int ViewfinderView_frameColor = 3;
        public static final int ViewfinderView_frameGravity = 4;
        public static final int ViewfinderView_frameHeight = 5;
        public static final int ViewfinderView_frameLineWidth = 6;
        public static final int ViewfinderView_framePaddingBottom = 7;
        public static final int ViewfinderView_framePaddingLeft = 8;
        public static final int ViewfinderView_framePaddingRight = 9;
        public static final int ViewfinderView_framePaddingTop = 10;
        public static final int ViewfinderView_frameRatio = 11;
        public static final int ViewfinderView_frameWidth = 12;
        public static final int ViewfinderView_gridColumn = 13;
        public static final int ViewfinderView_gridHeight = 14;
        public static final int ViewfinderView_labelText = 15;
        public static final int ViewfinderView_labelTextColor = 16;
        public static final int ViewfinderView_labelTextLocation = 17;
        public static final int ViewfinderView_labelTextPadding = 18;
        public static final int ViewfinderView_labelTextSize = 19;
        public static final int ViewfinderView_labelTextWidth = 20;
        public static final int ViewfinderView_laserColor = 21;
        public static final int ViewfinderView_laserStyle = 22;
        public static final int ViewfinderView_maskColor = 23;
        public static final int ViewfinderView_scannerAnimationDelay = 24;
        public static final int ViewfinderView_scannerLineHeight = 25;
        public static final int ViewfinderView_scannerLineMoveDistance = 26;
        public static final int[] ViewfinderView = {R.attr.cornerColor, R.attr.cornerRectHeight, R.attr.cornerRectWidth, R.attr.frameColor, R.attr.frameGravity, R.attr.frameHeight, R.attr.frameLineWidth, R.attr.framePaddingBottom, R.attr.framePaddingLeft, R.attr.framePaddingRight, R.attr.framePaddingTop, R.attr.frameRatio, R.attr.frameWidth, R.attr.gridColumn, R.attr.gridHeight, R.attr.labelText, R.attr.labelTextColor, R.attr.labelTextLocation, R.attr.labelTextPadding, R.attr.labelTextSize, R.attr.labelTextWidth, R.attr.laserColor, R.attr.laserStyle, R.attr.maskColor, R.attr.scannerAnimationDelay, R.attr.scannerLineHeight, R.attr.scannerLineMoveDistance};

        private styleable() {
        }
    }
}
