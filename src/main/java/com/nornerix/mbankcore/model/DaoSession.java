/*
 * Builds and holds one DAO per entity type for a single greenDAO session over a shared Database.
 * The constructor first gives each DAO its own cloned config with an identity scope of the
 * requested type. It then wraps each config in a DAO bound to this session and registers that DAO
 * under its entity class, so the inherited generic session methods can route an entity to the
 * right DAO. The configs and DAOs are fixed for the session's life. clear() empties every identity
 * scope at once, and each getter hands out the same DAO instance on every call.
 */
package com.nornerix.mbankcore.model;

import com.nornerix.mbankcore.banking.favriouteaccount.model.FavrioteAccountModel;
import com.nornerix.mbankcore.home.model.BankingService;
import com.nornerix.mbankcore.model.airlines.AirlinesNationality;
import com.nornerix.mbankcore.model.airlines.AirlinesSector;
import com.nornerix.mbankcore.model.khanePani.KhanePaniCounter;
import com.nornerix.mbankcore.notice.NoticeDetail;
import com.nornerix.mbankcore.topup.nea.model.NeaPaymentModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO (with identity scope)
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-entity configs owned by this session; each is a clone of the caller's map entry, and
     * initIdentityScope is called on that copy rather than on the map's own entry.
     */
    private final DaoConfig noticeDetailDaoConfig;
    private final DaoConfig bankingServiceDaoConfig;
    private final DaoConfig customerDetail2DaoConfig;
    private final DaoConfig shortCodeResponseDaoConfig;
    private final DaoConfig bannerDetailDaoConfig;
    private final DaoConfig cardLessBankDaoConfig;
    private final DaoConfig cityDetailDaoConfig;
    private final DaoConfig beneficiaryDetailDaoConfig;
    private final DaoConfig tokenResponseDaoConfig;
    private final DaoConfig smsTokenDetailsDaoConfig;
    private final DaoConfig serviceDetailDaoConfig;
    private final DaoConfig walletDetailDaoConfig;
    private final DaoConfig loginBannerDetailsDaoConfig;
    private final DaoConfig khanePaniCounterDaoConfig;
    private final DaoConfig neaOfficeDaoConfig;
    private final DaoConfig bankDetailDaoConfig;
    private final DaoConfig verifyResponseDaoConfig;
    private final DaoConfig dateNtimeDetailDaoConfig;
    private final DaoConfig airlinesNationalityDaoConfig;
    private final DaoConfig airlinesSectorDaoConfig;
    private final DaoConfig footerBannerDetailDaoConfig;
    private final DaoConfig stateDetailDaoConfig;
    private final DaoConfig accountDetailDaoConfig;
    private final DaoConfig branchDetailDaoConfig;
    private final DaoConfig favrioteAccountModelDaoConfig;
    private final DaoConfig neaPaymentModelDaoConfig;

    /**
     * One DAO per entity, each built on the matching config above and holding a back-reference to
     * this session; a DAO and its config must stay paired, since the DAO reads and writes through
     * that config's table and identity scope.
     */
    private final NoticeDetailDao noticeDetailDao;
    private final BankingServiceDao bankingServiceDao;
    private final CustomerDetail2Dao customerDetail2Dao;
    private final ShortCodeResponseDao shortCodeResponseDao;
    private final BannerDetailDao bannerDetailDao;
    private final CardLessBankDao cardLessBankDao;
    private final CityDetailDao cityDetailDao;
    private final BeneficiaryDetailDao beneficiaryDetailDao;
    private final TokenResponseDao tokenResponseDao;
    private final SmsTokenDetailsDao smsTokenDetailsDao;
    private final ServiceDetailDao serviceDetailDao;
    private final WalletDetailDao walletDetailDao;
    private final LoginBannerDetailsDao loginBannerDetailsDao;
    private final KhanePaniCounterDao khanePaniCounterDao;
    private final NeaOfficeDao neaOfficeDao;
    private final BankDetailDao bankDetailDao;
    private final VerifyResponseDao verifyResponseDao;
    private final DateNtimeDetailDao dateNtimeDetailDao;
    private final AirlinesNationalityDao airlinesNationalityDao;
    private final AirlinesSectorDao airlinesSectorDao;
    private final FooterBannerDetailDao footerBannerDetailDao;
    private final StateDetailDao stateDetailDao;
    private final AccountDetailDao accountDetailDao;
    private final BranchDetailDao branchDetailDao;
    private final FavrioteAccountModelDao favrioteAccountModelDao;
    private final NeaPaymentModelDao neaPaymentModelDao;

    /**
     * db is the database every DAO works on, and type chooses how entities are cached per key;
     * daoConfigMap must hold an entry for every DAO class used below, otherwise get returns null
     * and the clone call throws a NullPointerException, aborting construction.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to the base session, whose inherited insert, load and transaction
        // methods run against it.
        super(db);

        // Each config is cloned and given its identity scope before any DAO is built, because a
        // greenDAO DAO takes its identity scope from the config when it is constructed; building a
        // DAO first would leave it without the requested caching.
        noticeDetailDaoConfig = daoConfigMap.get(NoticeDetailDao.class).clone();
        // With a session scope type, loading the same key twice through one DAO returns the same
        // object; with no scope, each load builds a new object.
        noticeDetailDaoConfig.initIdentityScope(type);

        bankingServiceDaoConfig = daoConfigMap.get(BankingServiceDao.class).clone();
        bankingServiceDaoConfig.initIdentityScope(type);

        customerDetail2DaoConfig = daoConfigMap.get(CustomerDetail2Dao.class).clone();
        customerDetail2DaoConfig.initIdentityScope(type);

        shortCodeResponseDaoConfig = daoConfigMap.get(ShortCodeResponseDao.class).clone();
        shortCodeResponseDaoConfig.initIdentityScope(type);

        bannerDetailDaoConfig = daoConfigMap.get(BannerDetailDao.class).clone();
        bannerDetailDaoConfig.initIdentityScope(type);

        cardLessBankDaoConfig = daoConfigMap.get(CardLessBankDao.class).clone();
        cardLessBankDaoConfig.initIdentityScope(type);

        cityDetailDaoConfig = daoConfigMap.get(CityDetailDao.class).clone();
        cityDetailDaoConfig.initIdentityScope(type);

        beneficiaryDetailDaoConfig = daoConfigMap.get(BeneficiaryDetailDao.class).clone();
        beneficiaryDetailDaoConfig.initIdentityScope(type);

        tokenResponseDaoConfig = daoConfigMap.get(TokenResponseDao.class).clone();
        tokenResponseDaoConfig.initIdentityScope(type);

        smsTokenDetailsDaoConfig = daoConfigMap.get(SmsTokenDetailsDao.class).clone();
        smsTokenDetailsDaoConfig.initIdentityScope(type);

        serviceDetailDaoConfig = daoConfigMap.get(ServiceDetailDao.class).clone();
        serviceDetailDaoConfig.initIdentityScope(type);

        walletDetailDaoConfig = daoConfigMap.get(WalletDetailDao.class).clone();
        walletDetailDaoConfig.initIdentityScope(type);

        loginBannerDetailsDaoConfig = daoConfigMap.get(LoginBannerDetailsDao.class).clone();
        loginBannerDetailsDaoConfig.initIdentityScope(type);

        khanePaniCounterDaoConfig = daoConfigMap.get(KhanePaniCounterDao.class).clone();
        khanePaniCounterDaoConfig.initIdentityScope(type);

        neaOfficeDaoConfig = daoConfigMap.get(NeaOfficeDao.class).clone();
        neaOfficeDaoConfig.initIdentityScope(type);

        bankDetailDaoConfig = daoConfigMap.get(BankDetailDao.class).clone();
        bankDetailDaoConfig.initIdentityScope(type);

        verifyResponseDaoConfig = daoConfigMap.get(VerifyResponseDao.class).clone();
        verifyResponseDaoConfig.initIdentityScope(type);

        dateNtimeDetailDaoConfig = daoConfigMap.get(DateNtimeDetailDao.class).clone();
        dateNtimeDetailDaoConfig.initIdentityScope(type);

        airlinesNationalityDaoConfig = daoConfigMap.get(AirlinesNationalityDao.class).clone();
        airlinesNationalityDaoConfig.initIdentityScope(type);

        airlinesSectorDaoConfig = daoConfigMap.get(AirlinesSectorDao.class).clone();
        airlinesSectorDaoConfig.initIdentityScope(type);

        footerBannerDetailDaoConfig = daoConfigMap.get(FooterBannerDetailDao.class).clone();
        footerBannerDetailDaoConfig.initIdentityScope(type);

        stateDetailDaoConfig = daoConfigMap.get(StateDetailDao.class).clone();
        stateDetailDaoConfig.initIdentityScope(type);

        accountDetailDaoConfig = daoConfigMap.get(AccountDetailDao.class).clone();
        accountDetailDaoConfig.initIdentityScope(type);

        branchDetailDaoConfig = daoConfigMap.get(BranchDetailDao.class).clone();
        branchDetailDaoConfig.initIdentityScope(type);

        favrioteAccountModelDaoConfig = daoConfigMap.get(FavrioteAccountModelDao.class).clone();
        favrioteAccountModelDaoConfig.initIdentityScope(type);

        // The same clone-then-scope step repeats for each entity; adding an entity needs all of
        // its parts: a config field, this step, a DAO field and construction, a registerDao call,
        // a getter and a clearIdentityScope line in clear().
        neaPaymentModelDaoConfig = daoConfigMap.get(NeaPaymentModelDao.class).clone();
        neaPaymentModelDaoConfig.initIdentityScope(type);

        // Passing this gives each DAO access to its owning session; the DAOs are created only
        // after every config has been scoped above.
        noticeDetailDao = new NoticeDetailDao(noticeDetailDaoConfig, this);
        bankingServiceDao = new BankingServiceDao(bankingServiceDaoConfig, this);
        customerDetail2Dao = new CustomerDetail2Dao(customerDetail2DaoConfig, this);
        shortCodeResponseDao = new ShortCodeResponseDao(shortCodeResponseDaoConfig, this);
        bannerDetailDao = new BannerDetailDao(bannerDetailDaoConfig, this);
        cardLessBankDao = new CardLessBankDao(cardLessBankDaoConfig, this);
        cityDetailDao = new CityDetailDao(cityDetailDaoConfig, this);
        beneficiaryDetailDao = new BeneficiaryDetailDao(beneficiaryDetailDaoConfig, this);
        tokenResponseDao = new TokenResponseDao(tokenResponseDaoConfig, this);
        smsTokenDetailsDao = new SmsTokenDetailsDao(smsTokenDetailsDaoConfig, this);
        serviceDetailDao = new ServiceDetailDao(serviceDetailDaoConfig, this);
        walletDetailDao = new WalletDetailDao(walletDetailDaoConfig, this);
        loginBannerDetailsDao = new LoginBannerDetailsDao(loginBannerDetailsDaoConfig, this);
        khanePaniCounterDao = new KhanePaniCounterDao(khanePaniCounterDaoConfig, this);
        neaOfficeDao = new NeaOfficeDao(neaOfficeDaoConfig, this);
        bankDetailDao = new BankDetailDao(bankDetailDaoConfig, this);
        verifyResponseDao = new VerifyResponseDao(verifyResponseDaoConfig, this);
        dateNtimeDetailDao = new DateNtimeDetailDao(dateNtimeDetailDaoConfig, this);
        airlinesNationalityDao = new AirlinesNationalityDao(airlinesNationalityDaoConfig, this);
        airlinesSectorDao = new AirlinesSectorDao(airlinesSectorDaoConfig, this);
        footerBannerDetailDao = new FooterBannerDetailDao(footerBannerDetailDaoConfig, this);
        stateDetailDao = new StateDetailDao(stateDetailDaoConfig, this);
        accountDetailDao = new AccountDetailDao(accountDetailDaoConfig, this);
        branchDetailDao = new BranchDetailDao(branchDetailDaoConfig, this);
        favrioteAccountModelDao = new FavrioteAccountModelDao(favrioteAccountModelDaoConfig, this);
        neaPaymentModelDao = new NeaPaymentModelDao(neaPaymentModelDaoConfig, this);

        // Registration maps each entity class to its DAO, so session-level calls such as
        // insert(entity) or load(Class, key) find the DAO from the entity's class; a class that is
        // not registered here cannot be used through those generic calls.
        registerDao(NoticeDetail.class, noticeDetailDao);
        registerDao(BankingService.class, bankingServiceDao);
        registerDao(CustomerDetail2.class, customerDetail2Dao);
        registerDao(ShortCodeResponse.class, shortCodeResponseDao);
        registerDao(BannerDetail.class, bannerDetailDao);
        registerDao(CardLessBank.class, cardLessBankDao);
        registerDao(CityDetail.class, cityDetailDao);
        registerDao(BeneficiaryDetail.class, beneficiaryDetailDao);
        registerDao(TokenResponse.class, tokenResponseDao);
        registerDao(SmsTokenDetails.class, smsTokenDetailsDao);
        registerDao(ServiceDetail.class, serviceDetailDao);
        registerDao(WalletDetail.class, walletDetailDao);
        registerDao(LoginBannerDetails.class, loginBannerDetailsDao);
        registerDao(KhanePaniCounter.class, khanePaniCounterDao);
        registerDao(NeaOffice.class, neaOfficeDao);
        registerDao(BankDetail.class, bankDetailDao);
        registerDao(VerifyResponse.class, verifyResponseDao);
        registerDao(DateNtimeDetail.class, dateNtimeDetailDao);
        registerDao(AirlinesNationality.class, airlinesNationalityDao);
        registerDao(AirlinesSector.class, airlinesSectorDao);
        registerDao(FooterBannerDetail.class, footerBannerDetailDao);
        registerDao(StateDetail.class, stateDetailDao);
        registerDao(AccountDetail.class, accountDetailDao);
        registerDao(BranchDetail.class, branchDetailDao);
        registerDao(FavrioteAccountModel.class, favrioteAccountModelDao);
        registerDao(NeaPaymentModel.class, neaPaymentModelDao);
    }
    
    /**
     * Empties the in-memory identity scope of each config, so later loads build fresh objects from
     * the database instead of returning cached ones; no rows are changed. This matters after the
     * database is changed outside these DAOs, for example by raw SQL, since cached objects would
     * otherwise keep their old field values.
     */
    public void clear() {
        noticeDetailDaoConfig.clearIdentityScope();
        bankingServiceDaoConfig.clearIdentityScope();
        customerDetail2DaoConfig.clearIdentityScope();
        shortCodeResponseDaoConfig.clearIdentityScope();
        bannerDetailDaoConfig.clearIdentityScope();
        cardLessBankDaoConfig.clearIdentityScope();
        cityDetailDaoConfig.clearIdentityScope();
        beneficiaryDetailDaoConfig.clearIdentityScope();
        tokenResponseDaoConfig.clearIdentityScope();
        smsTokenDetailsDaoConfig.clearIdentityScope();
        serviceDetailDaoConfig.clearIdentityScope();
        walletDetailDaoConfig.clearIdentityScope();
        loginBannerDetailsDaoConfig.clearIdentityScope();
        khanePaniCounterDaoConfig.clearIdentityScope();
        neaOfficeDaoConfig.clearIdentityScope();
        bankDetailDaoConfig.clearIdentityScope();
        verifyResponseDaoConfig.clearIdentityScope();
        dateNtimeDetailDaoConfig.clearIdentityScope();
        airlinesNationalityDaoConfig.clearIdentityScope();
        airlinesSectorDaoConfig.clearIdentityScope();
        footerBannerDetailDaoConfig.clearIdentityScope();
        stateDetailDaoConfig.clearIdentityScope();
        accountDetailDaoConfig.clearIdentityScope();
        branchDetailDaoConfig.clearIdentityScope();
        favrioteAccountModelDaoConfig.clearIdentityScope();
        // This list must match the configs set up in the constructor; a config left out here would
        // keep its cached entities after clear().
        neaPaymentModelDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built once in the constructor, so every caller of one session
     * shares that DAO and its identity scope; a different DaoSession yields different DAOs with
     * separate caches.
     */
    public NoticeDetailDao getNoticeDetailDao() {
        return noticeDetailDao;
    }

    public BankingServiceDao getBankingServiceDao() {
        return bankingServiceDao;
    }

    public CustomerDetail2Dao getCustomerDetail2Dao() {
        return customerDetail2Dao;
    }

    public ShortCodeResponseDao getShortCodeResponseDao() {
        return shortCodeResponseDao;
    }

    public BannerDetailDao getBannerDetailDao() {
        return bannerDetailDao;
    }

    public CardLessBankDao getCardLessBankDao() {
        return cardLessBankDao;
    }

    public CityDetailDao getCityDetailDao() {
        return cityDetailDao;
    }

    public BeneficiaryDetailDao getBeneficiaryDetailDao() {
        return beneficiaryDetailDao;
    }

    public TokenResponseDao getTokenResponseDao() {
        return tokenResponseDao;
    }

    public SmsTokenDetailsDao getSmsTokenDetailsDao() {
        return smsTokenDetailsDao;
    }

    public ServiceDetailDao getServiceDetailDao() {
        return serviceDetailDao;
    }

    public WalletDetailDao getWalletDetailDao() {
        return walletDetailDao;
    }

    public LoginBannerDetailsDao getLoginBannerDetailsDao() {
        return loginBannerDetailsDao;
    }

    public KhanePaniCounterDao getKhanePaniCounterDao() {
        return khanePaniCounterDao;
    }

    public NeaOfficeDao getNeaOfficeDao() {
        return neaOfficeDao;
    }

    public BankDetailDao getBankDetailDao() {
        return bankDetailDao;
    }

    public VerifyResponseDao getVerifyResponseDao() {
        return verifyResponseDao;
    }

    public DateNtimeDetailDao getDateNtimeDetailDao() {
        return dateNtimeDetailDao;
    }

    public AirlinesNationalityDao getAirlinesNationalityDao() {
        return airlinesNationalityDao;
    }

    public AirlinesSectorDao getAirlinesSectorDao() {
        return airlinesSectorDao;
    }

    public FooterBannerDetailDao getFooterBannerDetailDao() {
        return footerBannerDetailDao;
    }

    public StateDetailDao getStateDetailDao() {
        return stateDetailDao;
    }

    public AccountDetailDao getAccountDetailDao() {
        return accountDetailDao;
    }

    public BranchDetailDao getBranchDetailDao() {
        return branchDetailDao;
    }

    public FavrioteAccountModelDao getFavrioteAccountModelDao() {
        return favrioteAccountModelDao;
    }

    public NeaPaymentModelDao getNeaPaymentModelDao() {
        return neaPaymentModelDao;
    }

}
