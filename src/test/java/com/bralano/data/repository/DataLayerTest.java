/*
 * Runs the domain use cases with the repositories, executors and threads taken from the
 * application's component. run subscribes as a screen does and returns the last value or error
 * delivered, so tests cast the outcome to the entity or exception they expect. The first test
 * covers server status codes turned into ResponseExceptions, the session token and a body-less
 * answer. The second covers third-party login and binding, inbox paging, new-message counts, log
 * upload, profile config and profile updates. Steps in each test depend on earlier ones, because
 * the server keeps session and profile state between calls.
 */
package com.bralano.data.repository;

import com.bralano.data.exception.NetworkConnectionException;
import com.bralano.data.exception.ResponseException;
import com.bralano.domain.interactor.UseCase;
import com.bralano.domain.interactor.message.ClearNewCount;
import com.bralano.domain.interactor.message.GetInbox;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.interactor.system.CheckUpgrade;
import com.bralano.domain.interactor.third.BindAccount;
import com.bralano.domain.interactor.third.RedirectOAuth;
import com.bralano.domain.interactor.third.ThirdLogin;
import com.bralano.domain.interactor.user.GetNameCard;
import com.bralano.domain.interactor.user.GetProfileConfig;
import com.bralano.domain.interactor.user.LoginUseCase;
import com.bralano.domain.interactor.user.LogoutUseCase;
import com.bralano.domain.interactor.user.PerfectProfile;
import com.bralano.domain.interactor.user.UpdateProfile;
import com.bralano.domain.model.MrResponse;
import com.bralano.domain.model.messagecenter.MessageListEntity;
import com.bralano.domain.model.messagecenter.NewMessageCountEntity;
import com.bralano.domain.model.thirdparty.BindResult;
import com.bralano.domain.model.thirdparty.ThirdLoginResult;
import com.bralano.domain.model.thirdparty.UserOAuthApiResult;
import com.bralano.domain.model.user.NameCard;
import com.bralano.domain.model.user.ProfileConfig;
import com.bralano.domain.model.user.UserInfoEntity;
import com.bralano.domain.model.user.UserLoginApiResult;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

import cn.renvara.hmb.AppTestBase;
import cn.renvara.hmb.base.BaseApplication;
import cn.renvara.hmb.base.di.components.ApplicationComponent;
import rx.Observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Use cases and repositories as the app's Dagger graph wires them, against the stand-in server.
 */
public class DataLayerTest extends AppTestBase {

    private static ApplicationComponent graph() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Runs the use case as a screen does and gives back its value, or its error. */
    private static Object run(UseCase<?> useCase) {
        // A one-element array lets the anonymous observer store its result. Whichever of onNext or
        // onError ran last wins, and onCompleted is ignored.
        Object[] outcome = new Object[1];
        useCase.execute(new Observer<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                outcome[0] = e;
            }

            @Override
            public void onNext(Object value) {
                outcome[0] = value;
            }
        });
        waitUntil(() -> outcome[0] != null);
        return outcome[0];
    }

    private static UserInfoEntity.UserInfoBean nameCard() {
        ApplicationComponent g = graph();
        // Fetches the name card with whatever session is current and unwraps it to data.userInfo.
        return ((NameCard) run(
                new GetNameCard(g.userRepository(), g.threadExecutor(), g.postExecutionThread()))).data.userInfo;
    }

    @Test
    public void unwrapsDataAndTurnsServerCodesIntoErrors() throws Exception {
        ApplicationComponent g = graph();
        LoginUseCase login = new LoginUseCase(g.userRepository(), g.threadExecutor(), g.postExecutionThread());
        login.setParam("13800000001", "wrong-password");
        // A wrong password does not reach onNext. The server's status 1 and message arrive as the
        // ResponseException's status code and message.
        ResponseException refused = (ResponseException) run(login);
        assertEquals(1, refused.getStatusCode());
        assertEquals("账号或密码错误", refused.getMessage());

        // No session: the server's "need login" code.
        assertEquals(ResponseException.ERROR_CODE_NEED_LOGIN, ((ResponseException) run(
                new GetNameCard(g.userRepository(), g.threadExecutor(), g.postExecutionThread()))).getStatusCode());

        login.setParam("13800000001", "hmb123456");
        // The same use case is reused after setParam changes its credentials.
        UserLoginApiResult result = (UserLoginApiResult) run(login);
        assertEquals(0, result.getStatusCode());
        assertEquals(10001, result.data.getUid());
        assertFalse(result.data.getVuser().isEmpty());

        // The session header carries the token the user system keeps.
        g.userSystem().setVuserWrapper(result.data);
        assertEquals("王教练", nameCard().nickname);

        assertEquals(0, ((MrResponse) run(
                new LogoutUseCase(g.userRepository(), g.threadExecutor(), g.postExecutionThread()))).getStatusCode());
        // After logout the same name card call fails again with the need-login code.
        assertEquals(ResponseException.ERROR_CODE_NEED_LOGIN, ((ResponseException) run(
                new GetNameCard(g.userRepository(), g.threadExecutor(), g.postExecutionThread()))).getStatusCode());

        // An answer without a body.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        empty.start();
        System.setProperty("hmb.api.url", "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            assertTrue(run(new CheckUpgrade(g.systemRepository(), g.threadExecutor(), g.postExecutionThread()))
                    instanceof NetworkConnectionException);
        } finally {
            // The finally block restores the main server's address and stops the empty server, so
            // the later steps do not hit it.
            System.setProperty("hmb.api.url", server.baseUrl());
            empty.stop(0);
        }
    }

    @Test
    public void useCasesWithoutScreenWork() {
        ApplicationComponent g = graph();
        ThirdLogin thirdLogin = new ThirdLogin(g.thirdPartyRepository(), g.threadExecutor(), g.postExecutionThread());
        thirdLogin.setParam("Weixin");
        // ThirdLogin only returns the OAuth page address, with the source as its query.
        assertEquals(server.baseUrl() + "/page/oauth?source=Weixin",
                ((ThirdLoginResult) run(thirdLogin)).data.url);

        // A new WeChat identity is held by the server until it is bound to an existing account.
        RedirectOAuth redirect = new RedirectOAuth(g.thirdPartyRepository(), g.threadExecutor(),
                g.postExecutionThread());
        redirect.setParam("Weixin", "wx-code", null, null, null, "wx-openid-new");
        ResponseException needBind = (ResponseException) run(redirect);
        // The openid is not yet linked, so the server answers with the bind code and a session id.
        // Binding the second account with that id gives uid 10002, and the same redirect then logs
        // in as 10002.
        assertEquals(ResponseException.ERROR_CODE_NEED_THIRD_PARTY_BIND, needBind.getStatusCode());
        BindAccount bind = new BindAccount(g.thirdPartyRepository(), g.threadExecutor(), g.postExecutionThread());
        bind.setParam("13800000002", "hmb654321", needBind.getSessionId());
        BindResult bound = (BindResult) run(bind);
        assertEquals(10002, bound.data.uid);
        assertEquals(10002, ((UserOAuthApiResult) run(redirect)).data.uid);

        login("13800000001", "hmb123456");
        GetInbox inbox = new GetInbox(g.messageRepository(), g.threadExecutor(), g.postExecutionThread());
        inbox.setParam(1, null, 0);
        MessageListEntity.DataBean messages = ((MessageListEntity) run(inbox)).data;
        // With the third argument at 0 the inbox returns 3 messages and noMore; with 3 it returns
        // one.
        assertEquals(3, messages.msgList.size());
        assertTrue(messages.noMore);
        inbox.setParam(1, null, 3);
        assertEquals(1, ((MessageListEntity) run(inbox)).data.msgList.size());

        ClearNewCount clear = new ClearNewCount(g.messageRepository(), g.threadExecutor(), g.postExecutionThread());
        clear.setParam(3);
        run(clear);
        // Clearing with 3 leaves the system notice count at 0.
        assertEquals(0, ((NewMessageCountEntity) run(new ShowNewCount(
                g.messageRepository(), g.threadExecutor(), g.postExecutionThread()))).data.newSystemNoticeCount);

        // addLog is run by blocking on its observable instead of through run, and the server's
        // first stored log must carry the content.
        g.systemRepository().addLog("hmb-android", "hmb", "error", "crash in list").toBlocking().single();
        Map<String, Object> log = server.logs().get(0);
        assertEquals("crash in list", log.get("content"));

        ProfileConfig.DataBean config = ((ProfileConfig) run(
                new GetProfileConfig(g.userRepository(), g.threadExecutor(), g.postExecutionThread()))).data;
        assertEquals("驾培", config.industries.get(0).name);
        assertEquals(102, config.industries.get(0).children.get(1).id);
        // Index 2 is the third province, and city index 1 is the one the update below sends.
        ProfileConfig.ProvinceBean guangdong = config.provinces.get(2);
        assertEquals("深圳", guangdong.cities.get(1).name);

        PerfectProfile perfect = new PerfectProfile(g.userRepository(), g.threadExecutor(), g.postExecutionThread());
        perfect.setParam(null, "王师傅", 2);
        run(perfect);
        UpdateProfile update = new UpdateProfile(g.userRepository(), g.threadExecutor(), g.postExecutionThread());
        update.setParam("王教头", 35, 1, 102, guangdong.id, guangdong.cities.get(1).id, "安全第一");
        run(update);
        // The card shows the nickname from UpdateProfile but sex 2 from PerfectProfile, and the
        // province and city ids come back as names.
        UserInfoEntity.UserInfoBean card = nameCard();
        assertEquals("王教头", card.nickname);
        assertEquals(2, card.sex);
        assertEquals("广东", card.province);
        assertEquals("深圳", card.city);

        // Industry 201 is not among the configured sub-industries, so the update fails with the
        // server's message.
        update.setParam("王教头", 35, 1, 201, 0, 0, null);
        assertEquals("细分行业不存在", ((ResponseException) run(update)).getMessage());
    }
}
