package com.dranelin.common;

public final class R {
  private R() {}

  public static final class color {
    public static final int background = 2131099677;

    public static final int black = 2131099683;

    public static final int dialog_background = 2131099902;

    public static final int home_title_tip = 2131099943;

    public static final int primary_color = 2131100064;

    public static final int text_color_dark = 2131100161;

    public static final int title_bar_bg = 2131100172;

    public static final int view_pressed = 2131100234;

    public static final int white = 2131100243;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_vertical_margin = 2131165267;

    public static final int dimen_10dp = 2131165401;

    public static final int dimen_15dp = 2131165409;

    public static final int dimen_1dp = 2131165415;

    public static final int dimen_20dp = 2131165416;

    public static final int dimen_24dp = 2131165421;

    public static final int dimen_40dp = 2131165433;

    public static final int dimen_45dp = 2131165435;

    public static final int margin_normal = 2131165528;

    public static final int margin_small = 2131165529;

    public static final int text_size_11sp = 2131165818;

    public static final int text_size_14sp = 2131165821;

    public static final int text_size_15sp = 2131165822;

    public static final int text_size_16sp = 2131165823;

    public static final int title_back_view = 2131165856;

    public static final int title_bar_height = 2131165857;

    public static final int title_bar_view = 2131165858;

    public static final int title_text_size = 2131165859;

    private dimen() {}
  }

  public static final class drawable {
    public static final int back_view_background = 2131230869;

    public static final int button_ic_back_black = 2131230919;

    public static final int button_ic_back_white = 2131230920;

    public static final int collect_view_new = 2131230976;

    public static final int dialog_background_round = 2131231012;

    public static final int ic_back_black = 2131231142;

    public static final int ic_back_white = 2131231143;

    public static final int icon_wechat_share = 2131231368;

    private drawable() {}
  }

  public static final class id {
    public static final int cancel_view = 2131361984;

    public static final int cl_title = 2131362027;

    public static final int common_progress = 2131362056;

    public static final int common_tv = 2131362057;

    public static final int left_icon = 2131362587;

    public static final int line_view = 2131362600;

    public static final int recycler_view = 2131363027;

    public static final int refresh_layout = 2131363032;

    public static final int right_text = 2131363119;

    public static final int school_banner = 2131363149;

    public static final int shouchang_view = 2131363210;

    public static final int sure_view = 2131363283;

    public static final int tips_content_view = 2131363374;

    public static final int tips_view = 2131363380;

    public static final int title_bar = 2131363384;

    public static final int title_view = 2131363388;

    public static final int tv_shouchang_view = 2131363466;

    public static final int tv_zhuanfa_view = 2131363484;

    public static final int zhuanfa_view = 2131363623;

    private id() {}
  }

  public static final class layout {
    public static final int activity_refresh = 2131558512;

    public static final int activity_refreshs = 2131558513;

    public static final int dialog_permissions_reject_tips = 2131558624;

    public static final int dialog_permissions_tips = 2131558625;

    public static final int dialog_progress = 2131558628;

    public static final int fragment_refresh = 2131558700;

    public static final int title_bar_view = 2131558973;

    public static final int tr_title_bar_view = 2131558975;

    private layout() {}
  }

  public static final class mipmap {
    public static final int icon_hot_en = 2131689491;

    public static final int icon_shouchang = 2131689516;

    public static final int icon_shouchang_end = 2131689517;

    public static final int icon_zhuanfa = 2131689537;

    private mipmap() {}
  }

  public static final class string {
    public static final int cancel = 2131886579;

    public static final int common_loading = 2131886618;

    public static final int permission_camera = 2131887278;

    public static final int permission_camera_user_detail = 2131887279;

    public static final int permission_camera_user_reject_detail = 2131887280;

    public static final int permission_camera_user_reject_title = 2131887281;

    public static final int permission_location_user_title = 2131887285;

    public static final int permission_readWrite_user_reject_title = 2131887286;

    public static final int sure = 2131887578;

    private string() {}
  }
}
