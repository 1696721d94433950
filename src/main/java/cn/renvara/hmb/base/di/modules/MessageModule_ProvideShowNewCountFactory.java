/*
 * Dagger Factory that produces a ShowNewCount by reading a MessageRepository, a ThreadExecutor and
 * a PostExecutionThread from three providers and passing them to
 * MessageModule.provideShowNewCount. It is created through create(), and each get() resolves every
 * provider again and re-invokes the module method, so the factory keeps no result between calls.
 * proxyProvideShowNewCount calls the same module method with arguments supplied directly.
 */
package cn.renvara.hmb.base.di.modules;

import com.bralano.domain.executor.PostExecutionThread;
import com.bralano.domain.executor.ThreadExecutor;
import com.bralano.domain.interactor.message.ShowNewCount;
import com.bralano.domain.repository.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for {@link MessageModule#provideShowNewCount(MessageRepository, ThreadExecutor, PostExecutionThread)}.
 */
public final class MessageModule_ProvideShowNewCountFactory implements Factory<ShowNewCount> {
  /**
   * Module used for every call; its provideShowNewCount method builds the value.
   */
  private final MessageModule module;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MessageModule_ProvideShowNewCountFactory(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts do nothing unless assertions are enabled, in which case a null argument stops
    // construction with an AssertionError instead of a later NullPointerException.
    assert module != null;
    this.module = module;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ShowNewCount get() {
    // Arguments are resolved left to right, message repository first; if the module gives back
    // null, checkNotNull throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShowNewCount(
            messageRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the object as a Factory.
   */
  public static Factory<ShowNewCount> create(
      MessageModule module,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MessageModule_ProvideShowNewCountFactory(
        module, messageRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link MessageModule#provideShowNewCount(MessageRepository, ThreadExecutor, PostExecutionThread)}. */
  public static ShowNewCount proxyProvideShowNewCount(
      MessageModule instance,
      MessageRepository messageRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Skips providers and the null check, calling the module with the caller's own objects.
    return instance.provideShowNewCount(messageRepository, threadExecutor, postExecutionThread);
  }
}
