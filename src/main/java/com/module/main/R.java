package com.module.main;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int activity_anim_in = 0x7f01000f;
    public static int activity_anim_out = 0x7f010010;
  }

  public static final class color {
    private color() {}

    public static int app_splash_bg_bottom = 0x7f0500b1;
    public static int app_splash_bg_top = 0x7f0500b2;
  }

  public static final class drawable {
    private drawable() {}

    public static int account_bind_line = 0x7f070092;
    public static int account_bind_phone = 0x7f070093;
    public static int account_login_ic_pic = 0x7f070096;
    public static int app_splash = 0x7f070099;
    public static int background = 0x7f0700a2;
    public static int common_choose_icon_f = 0x7f0700af;
    public static int common_choose_icon_nocheck = 0x7f0700b0;
    public static int icon = 0x7f0700ea;
    public static int launch_background = 0x7f0700ed;
    public static int qlwb_qinglvwanba_aexttt19 = 0x7f070116;
    public static int qlwb_qinglvwanba_ankqtlb37 = 0x7f070117;
    public static int qlwb_qinglvwanba_anrzjjb35 = 0x7f070118;
    public static int qlwb_qinglvwanba_aovkeec56 = 0x7f070119;
    public static int qlwb_qinglvwanba_ayabprb43 = 0x7f07011a;
    public static int qlwb_qinglvwanba_boitbbb27 = 0x7f07011b;
    public static int qlwb_qinglvwanba_bylptyb50 = 0x7f07011c;
    public static int qlwb_qinglvwanba_cfqprd3 = 0x7f07011d;
    public static int qlwb_qinglvwanba_cmuxrwb48 = 0x7f07011e;
    public static int qlwb_qinglvwanba_cokqndb29 = 0x7f07011f;
    public static int qlwb_qinglvwanba_dcsdrub46 = 0x7f070120;
    public static int qlwb_qinglvwanba_ddxwml11 = 0x7f070121;
    public static int qlwb_qinglvwanba_eetccdc55 = 0x7f070122;
    public static int qlwb_qinglvwanba_ejmoqfb31 = 0x7f070123;
    public static int qlwb_qinglvwanba_elwsuzb51 = 0x7f070124;
    public static int qlwb_qinglvwanba_etqxzgb32 = 0x7f070125;
    public static int qlwb_qinglvwanba_euggsgc58 = 0x7f070126;
    public static int qlwb_qinglvwanba_fnqgynb39 = 0x7f070127;
    public static int qlwb_qinglvwanba_frfdxh7 = 0x7f070128;
    public static int qlwb_qinglvwanba_fskwro14 = 0x7f070129;
    public static int qlwb_qinglvwanba_gtazdcc54 = 0x7f07012a;
    public static int qlwb_qinglvwanba_hobxhab26 = 0x7f07012b;
    public static int qlwb_qinglvwanba_imoxsw22 = 0x7f07012c;
    public static int qlwb_qinglvwanba_jlzlihc59 = 0x7f07012d;
    public static int qlwb_qinglvwanba_jpuxymb38 = 0x7f07012e;
    public static int qlwb_qinglvwanba_jttxpj9 = 0x7f07012f;
    public static int qlwb_qinglvwanba_jyysgg6 = 0x7f070130;
    public static int qlwb_qinglvwanba_kapxle4 = 0x7f070131;
    public static int qlwb_qinglvwanba_kcdnweb30 = 0x7f070132;
    public static int qlwb_qinglvwanba_kfmnjp15 = 0x7f070133;
    public static int qlwb_qinglvwanba_kvbpki8 = 0x7f070134;
    public static int qlwb_qinglvwanba_kzkbwob40 = 0x7f070135;
    public static int qlwb_qinglvwanba_magvpm12 = 0x7f070136;
    public static int qlwb_qinglvwanba_mewzdv21 = 0x7f070137;
    public static int qlwb_qinglvwanba_mjkitf5 = 0x7f070138;
    public static int qlwb_qinglvwanba_mqlgetb45 = 0x7f070139;
    public static int qlwb_qinglvwanba_mszncz25 = 0x7f07013a;
    public static int qlwb_qinglvwanba_mtkokxb49 = 0x7f07013b;
    public static int qlwb_qinglvwanba_mwmsdq16 = 0x7f07013c;
    public static int qlwb_qinglvwanba_nfljvy24 = 0x7f07013d;
    public static int qlwb_qinglvwanba_npvhxu20 = 0x7f07013e;
    public static int qlwb_qinglvwanba_plhclbc53 = 0x7f07013f;
    public static int qlwb_qinglvwanba_pnpezsb44 = 0x7f070140;
    public static int qlwb_qinglvwanba_qntzos18 = 0x7f070141;
    public static int qlwb_qinglvwanba_qqolgkb36 = 0x7f070142;
    public static int qlwb_qinglvwanba_srhzlx23 = 0x7f070143;
    public static int qlwb_qinglvwanba_unooacb28 = 0x7f070144;
    public static int qlwb_qinglvwanba_uyoktr17 = 0x7f070145;
    public static int qlwb_qinglvwanba_vgjulac52 = 0x7f070146;
    public static int qlwb_qinglvwanba_vjuhghb33 = 0x7f070147;
    public static int qlwb_qinglvwanba_vtbpqb1 = 0x7f070148;
    public static int qlwb_qinglvwanba_vtllsib34 = 0x7f070149;
    public static int qlwb_qinglvwanba_vzoyqn13 = 0x7f07014a;
    public static int qlwb_qinglvwanba_vzuzrk10 = 0x7f07014b;
    public static int qlwb_qinglvwanba_wedbia0 = 0x7f07014c;
    public static int qlwb_qinglvwanba_weezmpb41 = 0x7f07014d;
    public static int qlwb_qinglvwanba_ycamcc2 = 0x7f07014e;
    public static int qlwb_qinglvwanba_yiamtfc57 = 0x7f07014f;
    public static int qlwb_qinglvwanba_yjdtqvb47 = 0x7f070150;
    public static int qlwb_qinglvwanba_yodopqb42 = 0x7f070151;
    public static int shape_login_btn_bg = 0x7f070162;
    public static int shape_login_other_bg = 0x7f070163;
  }

  public static final class id {
    private id() {}

    public static int account_bind_line = 0x7f080035;
    public static int iv_logo = 0x7f08011b;
    public static int iv_phone = 0x7f08011c;
    public static int qq = 0x7f0801b1;
    public static int relative = 0x7f0801b6;
    public static int title = 0x7f08025a;
    public static int tv_text = 0x7f08027b;
    public static int view = 0x7f080287;
    public static int view1 = 0x7f080288;
    public static int weibo = 0x7f0802d0;
    public static int weixin = 0x7f0802d1;
  }

  public static final class layout {
    private layout() {}

    public static int activity_ali_pay_back = 0x7f0b001c;
    public static int common_bind_phone = 0x7f0b0025;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_exhatb1 = 0x7f0b0093;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_gahkbi8 = 0x7f0b0094;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_hommdc2 = 0x7f0b0095;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_iakzlj9 = 0x7f0b0096;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_kwxxka0 = 0x7f0b0097;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_mdmfhg6 = 0x7f0b0098;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_mlgqnf5 = 0x7f0b0099;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_mtfvoh7 = 0x7f0b009a;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_ooqgod3 = 0x7f0b009b;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_bsprxp15_activity_zqsnue4 = 0x7f0b009c;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_bjljli8 = 0x7f0b009d;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_hcbqoh7 = 0x7f0b009e;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_hosmyc2 = 0x7f0b009f;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_mqrpbb1 = 0x7f0b00a0;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_niqfpe4 = 0x7f0b00a1;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_scebvf5 = 0x7f0b00a2;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_wlzlrg6 = 0x7f0b00a3;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_xcxcsd3 = 0x7f0b00a4;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_xyvvmj9 = 0x7f0b00a5;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_dnzzcn13_activity_yypfma0 = 0x7f0b00a6;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_anjpwa0 = 0x7f0b00a7;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_beyqij9 = 0x7f0b00a8;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_bqxfre4 = 0x7f0b00a9;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_gurooc2 = 0x7f0b00aa;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_iclrnd3 = 0x7f0b00ab;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_npkbmf5 = 0x7f0b00ac;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_uokzuh7 = 0x7f0b00ad;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_vwbimg6 = 0x7f0b00ae;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_wdyaai8 = 0x7f0b00af;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_eyhyac2_activity_xzjzfb1 = 0x7f0b00b0;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_ioeasf5 = 0x7f0b00b1;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_jdlvvi8 = 0x7f0b00b2;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_jzwkue4 = 0x7f0b00b3;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_kpgefd3 = 0x7f0b00b4;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_mdlerb1 = 0x7f0b00b5;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_mmmnuh7 = 0x7f0b00b6;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_mrkarc2 = 0x7f0b00b7;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_rslhna0 = 0x7f0b00b8;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_ucvvdj9 = 0x7f0b00b9;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_kqxgnf5_activity_wuhrlg6 = 0x7f0b00ba;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_bnvjwj9 = 0x7f0b00bb;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_elvbzb1 = 0x7f0b00bc;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_eysnzc2 = 0x7f0b00bd;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_fvdjla0 = 0x7f0b00be;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_graqge4 = 0x7f0b00bf;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_tjqtkf5 = 0x7f0b00c0;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_vbeugg6 = 0x7f0b00c1;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_xbaiqi8 = 0x7f0b00c2;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_xlbtph7 = 0x7f0b00c3;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oxagye4_activity_ymecfd3 = 0x7f0b00c4;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_aoifzc2 = 0x7f0b00c5;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_cipynf5 = 0x7f0b00c6;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_gasevg6 = 0x7f0b00c7;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_ighlfb1 = 0x7f0b00c8;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_nzmyvh7 = 0x7f0b00c9;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_sxklre4 = 0x7f0b00ca;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_usloda0 = 0x7f0b00cb;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_wmwzkj9 = 0x7f0b00cc;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_xpasid3 = 0x7f0b00cd;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_oypnzl11_activity_zqcgfi8 = 0x7f0b00ce;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_bgkvmb1 = 0x7f0b00cf;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_bhvgtj9 = 0x7f0b00d0;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_bingne4 = 0x7f0b00d1;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_dttfci8 = 0x7f0b00d2;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_metiud3 = 0x7f0b00d3;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_mlttaf5 = 0x7f0b00d4;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_pvxpvh7 = 0x7f0b00d5;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_qagppg6 = 0x7f0b00d6;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_tnsiea0 = 0x7f0b00d7;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_pulgsd3_activity_vxyfuc2 = 0x7f0b00d8;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_afwakc2 = 0x7f0b00d9;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_dhtrha0 = 0x7f0b00da;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_ieiqkh7 = 0x7f0b00db;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_nlijod3 = 0x7f0b00dc;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_otatxi8 = 0x7f0b00dd;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_rdqxgj9 = 0x7f0b00de;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_rqmwlg6 = 0x7f0b00df;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_ssncgb1 = 0x7f0b00e0;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_tvlsuf5 = 0x7f0b00e1;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_qrsoia0_activity_yxbcbe4 = 0x7f0b00e2;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_eqyoci8 = 0x7f0b00e3;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_fdqpgf5 = 0x7f0b00e4;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_jxalwa0 = 0x7f0b00e5;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_nwdhhh7 = 0x7f0b00e6;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_nxxrwg6 = 0x7f0b00e7;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_rvqptb1 = 0x7f0b00e8;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_vrvltj9 = 0x7f0b00e9;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_wbvvkc2 = 0x7f0b00ea;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_xaugqd3 = 0x7f0b00eb;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_swftdo14_activity_ypzjxe4 = 0x7f0b00ec;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_dkepke4 = 0x7f0b00ed;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_ixcyti8 = 0x7f0b00ee;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_lbyefc2 = 0x7f0b00ef;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_odvzbh7 = 0x7f0b00f0;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_oohqsf5 = 0x7f0b00f1;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_tcjyub1 = 0x7f0b00f2;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_tifedg6 = 0x7f0b00f3;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_tswzga0 = 0x7f0b00f4;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_vkraud3 = 0x7f0b00f5;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_ucamwg6_activity_zcsubj9 = 0x7f0b00f6;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_akjhuc2 = 0x7f0b00f7;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_gckkse4 = 0x7f0b00f8;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_kfened3 = 0x7f0b00f9;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_ohehdi8 = 0x7f0b00fa;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_paajkb1 = 0x7f0b00fb;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_veuurh7 = 0x7f0b00fc;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_xcknbg6 = 0x7f0b00fd;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_xendla0 = 0x7f0b00fe;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_xhcwff5 = 0x7f0b00ff;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_uilaxk10_activity_xlihtj9 = 0x7f0b0100;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_bsmtad3 = 0x7f0b0101;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_fxcmhc2 = 0x7f0b0102;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_gagypb1 = 0x7f0b0103;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_jwylte4 = 0x7f0b0104;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_linpvh7 = 0x7f0b0105;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_oxvecg6 = 0x7f0b0106;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_pukazj9 = 0x7f0b0107;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_vpehzf5 = 0x7f0b0108;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_xfyeja0 = 0x7f0b0109;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_vxxhub1_activity_yafxsi8 = 0x7f0b010a;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_btcxoi8 = 0x7f0b010b;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_dnrlfa0 = 0x7f0b010c;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_fxojhh7 = 0x7f0b010d;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_gizcwj9 = 0x7f0b010e;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_hflawg6 = 0x7f0b010f;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_hvzssb1 = 0x7f0b0110;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_ikofec2 = 0x7f0b0111;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_ludfvf5 = 0x7f0b0112;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_svgbbd3 = 0x7f0b0113;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wvoxxi8_activity_wdklve4 = 0x7f0b0114;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_awepia0 = 0x7f0b0115;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_dmgxkf5 = 0x7f0b0116;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_ewxble4 = 0x7f0b0117;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_ixxppg6 = 0x7f0b0118;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_kpuwdj9 = 0x7f0b0119;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_lyzxbh7 = 0x7f0b011a;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_pdpqlb1 = 0x7f0b011b;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_xjlhyi8 = 0x7f0b011c;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_zoxjnc2 = 0x7f0b011d;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwgfdh7_activity_zvtsud3 = 0x7f0b011e;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_bwwnue4 = 0x7f0b011f;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_cvrejh7 = 0x7f0b0120;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_doppvd3 = 0x7f0b0121;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_ibntui8 = 0x7f0b0122;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_jruunb1 = 0x7f0b0123;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_newxrf5 = 0x7f0b0124;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_ogijfa0 = 0x7f0b0125;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_pkaxcc2 = 0x7f0b0126;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_vtwxug6 = 0x7f0b0127;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_wwteqm12_activity_zjudxj9 = 0x7f0b0128;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_bgrysc2 = 0x7f0b0129;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_bvppwe4 = 0x7f0b012a;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_hagjgd3 = 0x7f0b012b;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_iiicgf5 = 0x7f0b012c;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_ikjnqj9 = 0x7f0b012d;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_nmbidh7 = 0x7f0b012e;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_qhgxpi8 = 0x7f0b012f;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_srizib1 = 0x7f0b0130;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_udsbga0 = 0x7f0b0131;
    public static int qlwb_qinglvwanba_com_douyu_qlwb_znepgj9_activity_zdswwg6 = 0x7f0b0132;
    public static int relative_item_view = 0x7f0b0133;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_background = 0x7f0d0001;
    public static int ic_launcher_foreground = 0x7f0d0002;
    public static int ic_launcher_round = 0x7f0d0003;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f100149;
    public static int qlwb_qinglvwanba_adwanfc57 = 0x7f1001e4;
    public static int qlwb_qinglvwanba_akluarb43 = 0x7f1001e5;
    public static int qlwb_qinglvwanba_aolmstb45 = 0x7f1001e6;
    public static int qlwb_qinglvwanba_bcmgwgb32 = 0x7f1001e7;
    public static int qlwb_qinglvwanba_beyhoe4 = 0x7f1001e8;
    public static int qlwb_qinglvwanba_bqfpis18 = 0x7f1001e9;
    public static int qlwb_qinglvwanba_cawvslb37 = 0x7f1001ea;
    public static int qlwb_qinglvwanba_cdohbac52 = 0x7f1001eb;
    public static int qlwb_qinglvwanba_cnotpvb47 = 0x7f1001ec;
    public static int qlwb_qinglvwanba_euvoyb1 = 0x7f1001ed;
    public static int qlwb_qinglvwanba_fbehgy24 = 0x7f1001ee;
    public static int qlwb_qinglvwanba_fburzx23 = 0x7f1001ef;
    public static int qlwb_qinglvwanba_fepzfu20 = 0x7f1001f0;
    public static int qlwb_qinglvwanba_focksgc58 = 0x7f1001f1;
    public static int qlwb_qinglvwanba_fqbqkhb33 = 0x7f1001f2;
    public static int qlwb_qinglvwanba_goikhzb51 = 0x7f1001f3;
    public static int qlwb_qinglvwanba_jcuunw22 = 0x7f1001f4;
    public static int qlwb_qinglvwanba_jwhfec2 = 0x7f1001f5;
    public static int qlwb_qinglvwanba_jxbqzdb29 = 0x7f1001f6;
    public static int qlwb_qinglvwanba_klagowb48 = 0x7f1001f7;
    public static int qlwb_qinglvwanba_lceehn13 = 0x7f1001f8;
    public static int qlwb_qinglvwanba_leayhq16 = 0x7f1001f9;
    public static int qlwb_qinglvwanba_lhlkfa0 = 0x7f1001fa;
    public static int qlwb_qinglvwanba_lqrcydc55 = 0x7f1001fb;
    public static int qlwb_qinglvwanba_lrrigj9 = 0x7f1001fc;
    public static int qlwb_qinglvwanba_lylxpm12 = 0x7f1001fd;
    public static int qlwb_qinglvwanba_mghrct19 = 0x7f1001fe;
    public static int qlwb_qinglvwanba_mnoyvjb35 = 0x7f1001ff;
    public static int qlwb_qinglvwanba_nrxfacb28 = 0x7f100200;
    public static int qlwb_qinglvwanba_oaayjub46 = 0x7f100201;
    public static int qlwb_qinglvwanba_obweog6 = 0x7f100202;
    public static int qlwb_qinglvwanba_oisncbb27 = 0x7f100203;
    public static int qlwb_qinglvwanba_olqsfr17 = 0x7f100204;
    public static int qlwb_qinglvwanba_ooqxkk10 = 0x7f100205;
    public static int qlwb_qinglvwanba_pcpzwh7 = 0x7f100206;
    public static int qlwb_qinglvwanba_pwgwfi8 = 0x7f100207;
    public static int qlwb_qinglvwanba_pwzlzz25 = 0x7f100208;
    public static int qlwb_qinglvwanba_qgfmnxb49 = 0x7f100209;
    public static int qlwb_qinglvwanba_qrubrsb44 = 0x7f10020a;
    public static int qlwb_qinglvwanba_qskroqb42 = 0x7f10020b;
    public static int qlwb_qinglvwanba_qttuco14 = 0x7f10020c;
    public static int qlwb_qinglvwanba_rexhnd3 = 0x7f10020d;
    public static int qlwb_qinglvwanba_rfdpsib34 = 0x7f10020e;
    public static int qlwb_qinglvwanba_rizzzyb50 = 0x7f10020f;
    public static int qlwb_qinglvwanba_rocnlp15 = 0x7f100210;
    public static int qlwb_qinglvwanba_tmllkmb38 = 0x7f100211;
    public static int qlwb_qinglvwanba_txmxcf5 = 0x7f100212;
    public static int qlwb_qinglvwanba_tzhfycc54 = 0x7f100213;
    public static int qlwb_qinglvwanba_ubtjwob40 = 0x7f100214;
    public static int qlwb_qinglvwanba_ucqbjnb39 = 0x7f100215;
    public static int qlwb_qinglvwanba_ukktckb36 = 0x7f100216;
    public static int qlwb_qinglvwanba_vxwvtbc53 = 0x7f100217;
    public static int qlwb_qinglvwanba_vyxpwab26 = 0x7f100218;
    public static int qlwb_qinglvwanba_wixoepb41 = 0x7f100219;
    public static int qlwb_qinglvwanba_wydgel11 = 0x7f10021a;
    public static int qlwb_qinglvwanba_xaavzeb30 = 0x7f10021b;
    public static int qlwb_qinglvwanba_xzlfov21 = 0x7f10021c;
    public static int qlwb_qinglvwanba_ycsqffb31 = 0x7f10021d;
    public static int qlwb_qinglvwanba_ymbrchc59 = 0x7f10021e;
    public static int qlwb_qinglvwanba_ytzbyec56 = 0x7f10021f;
    public static int sd_ali_jump_scheme = 0x7f100221;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f110009;
    public static int LaunchTheme = 0x7f1100f9;
    public static int MyTheme = 0x7f110104;
    public static int NormalTheme = 0x7f110105;
    public static int SplashTheme = 0x7f11015a;
    public static int Ucrop_CropTheme = 0x7f110246;
  }

  public static final class xml {
    private xml() {}

    public static int filepaths = 0x7f130003;
    public static int provider_paths = 0x7f130007;
  }
}
