/*
 * Gives a FeedbackActivity its GiveFeedback and GetQiniuToken use cases by reading them from
 * Dagger providers into the activity's fields. injectMembers fills both fields at once. The two
 * static helpers each fill one field from a provider passed by the caller.
 */
package cn.renvara.hmb.module.setting;

import com.bralano.domain.interactor.qiniu.GetQiniuToken;
import com.bralano.domain.interactor.system.GiveFeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<GiveFeedback> mGiveFeedbackProvider;

  private final Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider;

  public FeedbackActivity_MembersInjector(
      Provider<GiveFeedback> mGiveFeedbackProvider,
      Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider) {
    // These asserts only run when assertions are enabled, so a null provider is otherwise stored
    // and fails later at injection.
    assert mGiveFeedbackProvider != null;
    this.mGiveFeedbackProvider = mGiveFeedbackProvider;
    assert mGetQiniuTokenUseCaseProvider != null;
    this.mGetQiniuTokenUseCaseProvider = mGetQiniuTokenUseCaseProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<GiveFeedback> mGiveFeedbackProvider,
      Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider) {
    return new FeedbackActivity_MembersInjector(mGiveFeedbackProvider, mGetQiniuTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scope decides whether two activities
    // share one use-case instance.
    instance.mGiveFeedback = mGiveFeedbackProvider.get();
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null; a null instance fails
   * with a NullPointerException at the field write.
   */
  public static void injectMGiveFeedback(
      FeedbackActivity instance, Provider<GiveFeedback> mGiveFeedbackProvider) {
    instance.mGiveFeedback = mGiveFeedbackProvider.get();
  }

  public static void injectMGetQiniuTokenUseCase(
      FeedbackActivity instance, Provider<GetQiniuToken> mGetQiniuTokenUseCaseProvider) {
    instance.mGetQiniuTokenUseCase = mGetQiniuTokenUseCaseProvider.get();
  }
}
