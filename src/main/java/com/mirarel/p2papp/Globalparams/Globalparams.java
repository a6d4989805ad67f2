/*
 * Holds the server endpoint URLs the app calls. Almost all are built by appending a fixed path to
 * BASE_PATH; USER_SIGNED is the exception, an absolute URL on another host that does not use
 * BASE_PATH. Because BASE_PATH is a non-final static, the concatenations are not compile-time
 * constants. Each one is evaluated once, in declaration order, when the class is first
 * initialized. Reassigning BASE_PATH afterwards changes none of the derived URLs, and assigning it
 * already triggers that initialization, so a different host only reaches them by changing the
 * initializer itself.
 */
package com.mirarel.p2papp.Globalparams;

/**
 * Has only static fields and no methods or instances; callers read each URL directly as
 * Globalparams.NAME.
 */
public class Globalparams {

	/** 基础请求路径 */
    public static String BASE_PATH = "https://www.p2p-lender.example";
    /** 连连支付用户银行卡接口 */
    public static final String USER_SIGNED = "https://yintong.com.cn/traderapi/userbankcard.htm";

    public static String NOTIFY_URL = BASE_PATH + "/llPay/receiveNotify";

    /** 发送验证码 */
    public final static String SEND_IDENTIFYING_CODE = BASE_PATH
            + "/p2pGateway/register/L001_sendMobileCode";
    /** 登陆或注册 */
    public final static String LOGIN_OR_REGISTER = BASE_PATH
            + "/p2pGateway/register/L002_userRegister";
    /** 用户账户信息 */
    public final static String ACCOUNT_INFO = BASE_PATH
            + "/p2pGateway/personalCenter/L004_queryAssetsData";
    /** 平台统计信息 */
    public final static String PLAT_INFO = BASE_PATH
            + "/p2pGateway/statistical/L003_queryStatisticalData";
    /** 投标记录 */
    public final static String INVEST_RECORD = BASE_PATH
            + "/p2pGateway/loanInvestor/L005_selectPageLoanInvestorDesc";
    /** 图片轮播地址 */
    public final static String BANNER_PIC = BASE_PATH
            + "/p2pGateway/banner/L007_selectPageWithBanner";
    /** 投资列表 */
    public final static String INVEST_LIST = BASE_PATH
            + "/p2pGateway/loan/L008_getLoanList";
    /** 用户绑定的银行卡信息 */
    public final static String USER_BANKCARD = BASE_PATH
            + "/p2pGateway/llPay/L009_selectUserBindCardList";
    /** 解绑银行卡 */
    public final static String REMOVE_BANK = BASE_PATH
            + "/p2pGateway/llPayBank/L020_bankCardUnBind";

    /***
     * 根据证件号码查询用户列表
     */
    public final static String USER_LIST_BY_BANKNO = BASE_PATH
            + "/p2pGateway/user/L021_selectUserListByIdcardNo";

    /**
     * 添加银行卡资料
     */
    public final static String ADD_BANK_INFO = BASE_PATH
            + "/p2pGateway/bankInfo/addBankInfo";

    /**
     * 判断银行卡资料是否填写
     */
    public final static String QUERY_BANK_INFO = BASE_PATH
            + "/p2pGateway/bankInfo/selectIsWriteBrankBankInfo";

    /**
     * 投资记录
     */
    public final static String INVESTOR_RECORD = BASE_PATH
            + "/p2pGateway/loanInvestor/L005_selectPageWithLoanInvestorVO";

    /**
     * 如何填写银行资料
     */
    public final static String BANK_INFO_HELP = BASE_PATH
            + "/touch/#/backBranch2";

    /** 标的详情 */
    public final static String LOAN_DETAIL = BASE_PATH
            + "/p2pGateway/loan/L009_getNewLoanByOid";
    /** 投资协议 */
    public final static String AGREEMENT = BASE_PATH + "/loan/toContract";
    /** 还款计划 */
    public final static String REPAYMENT_PLAN = BASE_PATH
            + "/p2pGateway/loanRepayPlanD/L006_selectPageSummaryWithLoanRepayPlanD";
    /** 用户帮助 */
    public final static String USER_HELPER = BASE_PATH
            + "/jump/to20160115_commonProblem";
    /** 我的体验金 */
    public final static String TYB = BASE_PATH
            + "/p2pGateway/loan/searchTYBByUserId";
    /** 查询是否超出可投金额 */
    public final static String CHECK_PAYABLE = BASE_PATH
            + "/p2pGateway/loanTrade/L017_checkPayAmountExceed";
    /** 创建订单号 */
    public final static String CREATE_ORDER_NUMBER = BASE_PATH
            + "/p2pGateway/loanTrade/L013_createOrderNo";
    /** 用户创建交易流水 */
    public final static String SAVE_LOAN_TRADE = BASE_PATH
            + "/p2pGateway/loanTrade/L014_saveLoanTrade";
    /** 查询用户银行卡，手机号与证件号码 */
    public final static String SEARCH_INFO_BY_USERID = BASE_PATH
            + "/p2pGateway/loanTrade/L012_selectMaxUserLoanTradeByUserId";
    /** 创建投资记录 */
    public final static String INSERT_LOAN_INVEST = BASE_PATH
            + "/p2pGateway/loanInvestor/L018_insertLoanInvestor";
    /** 投资是否是第一次 */
    public final static String INVEST_IS_FIRST = BASE_PATH
            + "/p2pGateway/bankInfo/selectCountNum";
    /** 通过银行卡卡号查询银行名称 */
    public final static String SEARCH_BANKNAME_BY_BANKNO = BASE_PATH
            + "/p2pGateway/llPay/L010_selectUserCardBin";
    /** 查询请求基路径 */
    public static final String REQUEST_BASE_PATH = BASE_PATH
            + "/jump/getAppPath";

    public static final String WHETHER_BANK_CHANGE = BASE_PATH
            + "/p2pGateway/loanTrade/L019_queryIsChangeBindBankCard";

    /**
     * Unlike the L-numbered gateway paths around it, this path uses an M007 operation under
     * investmentList. The full value is BASE_PATH followed by
     * /p2pGateway/investmentList/M007_getinvestmentList.
     */
    public static final String CHARTS = BASE_PATH
            + "/p2pGateway/investmentList/M007_getinvestmentList";

    public static final String QUOTA = BASE_PATH
            + "/p2pGateway/llPayBank/L011_queryAuthSupportBank";
    // 关于我们
    public static final String ABOUT_US = BASE_PATH + "/jump/toAbotMobel";
    // 根据密码登陆
    public static final String PASSWORD_LOGIN = BASE_PATH
            + "/p2pGateway/login/L022_login";
    // 修改密码
    public static final String CHANGE_PASSWORD = BASE_PATH
            + "/p2pGateway/user/updateUser";
    // 更新
    public static final String UPDATE = BASE_PATH
            + "/p2pGateway/clientVersion/L024_getClientVersionById";
    // 邀请码是否存在
    public static final String INVITE_CODE_EXSIST = BASE_PATH
            + "/p2pGateway/user/L024_isExistFereeCode";
    // 邀请的好友列表
    public static final String INVITORS_LIST = BASE_PATH
            + "/p2pGateway/user/L023_getUserByRefereeCode";
    // 自动投标轨迹
    public static final String AUTOTENDER_LOCUS = BASE_PATH
            + "/p2pGateway/proxyTrail/L027_queryState";
    // 开启自动投标
    public static final String AUTOTENDER_ON = BASE_PATH
            + "/p2pGateway/proxyTrail/L025_openProxyTrail";
    // 关闭自动投标
    public static final String AUTOTENDER_OFF = BASE_PATH
            + "/p2pGateway/proxyTrail/L026_closeProxyTrail";
    // 自动投标说明
    public static final String AUTOTENDER_INSTRUCTION = BASE_PATH
            + "/automaticBid.html";
    // 积分
    public static final String USER_SCORE = BASE_PATH
            + "/p2pGateway/userScoreExt/L028_selectByUserId";
    // 兑换体验金
    public static final String GET_SCORE = BASE_PATH
            + "/score/scoreExchangeExperienceAmount";
    // 体验金
    public static final String EXPERIENCE_GOLD = BASE_PATH
            + "/p2pGateway/peerLoanRepayPlanD/L029_selectPageSummaryWithPeerLoanRepayPlanD";
    // 红包列表
    public static final String GET_REDPACKET = BASE_PATH
            + "/p2pGateway/redPacket/getRedPacketList";
    // 债权转让列表
    public static final String ASSIGN_LIST = BASE_PATH
            + "/p2pGateway/loanTransferExt/selectLoanTransferList";
    // 可转让列表
    public static final String CAN_LIST = BASE_PATH
            + "/p2pGateway/loanTransferExt/selectLoanIsTransferExtVo";
    // 订单号
    public static final String GET_DINGD = BASE_PATH
            + "/p2pGateway/loanTrade/createLoanTransferOrderNo";

    // 立即认购
    public static final String GET_RENGGOU = BASE_PATH
            + "/p2pGateway/loanTransferExt/checkLoanTransferBuy";
    // 认购后更新代持人
    public static final String GET_GENGX = BASE_PATH
            + "/p2pGateway/loanTransferExt/updateLoanTransferExtByOrdIdAndNewLoanId";
    // 生成债券
    public static final String GET_SCZQ = BASE_PATH
            + "/p2pGateway/loanTransferExt/createLoanTransferExt";
    // 撤销债券
    public static final String GET_CXZQ = BASE_PATH
            + "/p2pGateway/loanTransferExt/revokeLoanTransferExt";

    // 分享
    public static final String GET_FENXIANG = BASE_PATH
            + "/p2pGateway/sharedLink/getLatestSharedLink";
    /**
     * Resolves to BASE_PATH plus /p2pGateway/user/updateUserRefereeCode. Unlike INVITE_CODE_EXSIST
     * and INVITORS_LIST, which share the same user prefix, this operation carries no numbered code
     * in its name.
     */
    public static final String UPDATE_INVITE_CODE = BASE_PATH
            + "/p2pGateway/user/updateUserRefereeCode";

    /**
     * This field and the next two address the receipt address under /p2pGateway/user/ with find,
     * saveOrUpdate and delete operations. A change to that server path has to be made in all three
     * fields.
     */
    public static final String FIND_RECEIVE_ADDRESS = BASE_PATH
            + "/p2pGateway/user/findUserReceiptAddress";

    /**
     * No separate update URL is declared for receipt addresses. Besides the delete below, this
     * single saveOrUpdate path is the only write endpoint for them.
     */
    public static final String ADD_RECEIVE_ADDRESS = BASE_PATH
            + "/p2pGateway/user/saveOrUpdateReceiptAddress";

    public static final String DELETE_RECEIVE_ADDRESS = BASE_PATH
            + "/p2pGateway/user/deleteUserReceiptAddress";

    /**
     * The server path is /p2pGateway/user/saveUserSpitslot, which does not match the field name.
     * Search by that path, not by COMMIT_FEEDBACK, when matching requests seen on the server.
     */
    public static final String COMMIT_FEEDBACK = BASE_PATH
            + "/p2pGateway/user/saveUserSpitslot";

    /**
     * Resolves to the user module's selectUserByUserId path. SEARCH_INFO_BY_USERID sits under
     * loanTrade instead, so the two are different endpoints despite their similar names.
     */
    public static final String FIND_USER_BY_USERID = BASE_PATH
            + "/p2pGateway/user/selectUserByUserId";

    /**
     * Paired with MESSAGE_NOTIFICATION below. Both paths start with appMessage but belong to
     * different modules: appMessage here and appMessageCount there.
     */
    public static final String MESSAGE_LIST = BASE_PATH
            + "/p2pGateway/appMessage/selectAppMessagePageList";

    /**
     * Resolves to BASE_PATH plus /p2pGateway/appMessageCount/saveAppMessageCount. This is a save
     * path, whereas MESSAGE_LIST is a select path.
     */
    public static final String MESSAGE_NOTIFICATION = BASE_PATH
            + "/p2pGateway/appMessageCount/saveAppMessageCount";

    // 我的红包
    public static final String MY_RED_BAG = BASE_PATH
            + "/banner/toViewWebPage/mobile/20160121_redBagMobel";

    // 安全保障
    public static final String SAFE = BASE_PATH
            + "/jump/toSecurityGuaranteeMobel";

    // 开屏动画
    public static final String SPLASH_IMG = BASE_PATH
            + "/p2pGateway/mobilePanels/getMobilePanelsById?requestDate4=31f5e91e5a9c42e291df2fd2c85d0a01";

    // 首页消息
    public static final String HOME_MESSAGE = BASE_PATH
            + "/p2pGateway/mobilePanels/getMobilePanelsById?requestDate4=0859604dfa9d44fe8c7d8bf122484f9d";

    // 检查红包开关是否开启
    public static final String RedPacketIsOn = BASE_PATH
            + "/p2pGateway/configuration/getConfigurationById?reqData=220186c9050d4c8eac59cf991a450673";
    // 用户是否领取过好友投资红包
    public static final String IsGetShareRedPacket = BASE_PATH
            + "/p2pGateway/redPacket/isGetShareRedPacket";
    // 插入分享记录
    public static final String INSERT_SHARE_RECORD = BASE_PATH
            + "/p2pGateway/shareRecord/insertShareRecord";

    // 保存好友分享红包
    public static final String SAVE_SHARE_REDPACKET = BASE_PATH
            + "/p2pGateway/redPacket/saveShareRedPacket";
    // 保存用户ip
    public static final String SAVE_USER_IP = BASE_PATH
            + "/p2pGateway/userIpAgent/saveUserIpAgent";
    // 修改存过的ip
    public static final String UPDATE_USER_IP = BASE_PATH
            + "/p2pGateway/userIpAgent/updateUserIpAgentByOid";
    // 更新用户注册渠道
    public static final String REGIST_CHANNEL = BASE_PATH
            + "/p2pGateway/user/updateEACByUserId";
}
