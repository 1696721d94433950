package cn.renvara.hmb.module.user;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.List;

public final class UserDeepLinkModuleLoader implements Parser {
    /**
     * The first match wins, so order matters only where patterns overlap. The change_password
     * pattern also expects a tab query parameter.
     */
    private static final List<DeepLinkEntry> REGISTRY = Arrays.asList(new DeepLinkEntry("hmbb://change_gender", DeepLinkEntry.Type.CLASS, ChangeGenderActivity.class, null), new DeepLinkEntry("hmbb://change_email", DeepLinkEntry.Type.CLASS, ChangeEmailActivity.class, null), new DeepLinkEntry("hmbb://choosen", DeepLinkEntry.Type.CLASS, ChoosenIndustryActivity.class, null), new DeepLinkEntry("hmbb://change_nickname", DeepLinkEntry.Type.CLASS, ChangeNicknameActivity.class, null), new DeepLinkEntry("hmbb://claim", DeepLinkEntry.Type.CLASS, ClaimActivity.class, null), new DeepLinkEntry("hmbb://connection", DeepLinkEntry.Type.CLASS, InviteActivity.class, null), new DeepLinkEntry("hmbb://order", DeepLinkEntry.Type.CLASS, OrderActivity.class, null), new DeepLinkEntry("hmbb://change_password?tab=", DeepLinkEntry.Type.CLASS, ChangePasswordActivity.class, null), new DeepLinkEntry("hmbb://card", DeepLinkEntry.Type.CLASS, CardActivity.class, null), new DeepLinkEntry("hmbb://change_mobile", DeepLinkEntry.Type.CLASS, ChangeMobileActivity.class, null), new DeepLinkEntry("hmbb://ad", DeepLinkEntry.Type.CLASS, InviteFriendsActivity.class, null), new DeepLinkEntry("hmbb://treasure", DeepLinkEntry.Type.CLASS, TreasureActivity.class, null), new DeepLinkEntry("hmbb://profile", DeepLinkEntry.Type.CLASS, ProfileActivity.class, null));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Null means this module doesn't handle the URI, and the caller has to check for it.
        return null;
    }
}
