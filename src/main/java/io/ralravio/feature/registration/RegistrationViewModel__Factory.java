/*
 * Builds RegistrationViewModel for Toothpick by looking up each of its eight constructor
 * dependencies in the given scope by class and passing them in the constructor's order.
 * StateHolder is looked up by its raw class, so the scope's binding for StateHolder is used
 * whatever its type argument. Every annotation query returns false, so Toothpick keeps no instance
 * and creates a new view model on each request.
 */
package io.ralravio.feature.registration;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.core.domain.captcha.GetCaptchaChallengeUseCase;
import io.ralravio.core.domain.registration.QuickRegisterUseCase;
import io.ralravio.core.domain.registration.RegistrationInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;

// 使用 Toothpick 依赖注入框架为 RegistrationViewModel 构建实例
public final class RegistrationViewModel__Factory implements Factory<RegistrationViewModel> {
    /**
     * Lookups run in constructor order, and the constructor then rejects any null among the
     * results.
     */
    @Override
    public RegistrationViewModel createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        
        // 从当前注入范围中解析出 RegistrationViewModel 所需的依赖项
        // 1. 状态持有者 (StateHolder)
        StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
        
        // 2. 注册交互器 (RegistrationInteractor)
        RegistrationInteractor registrationInteractor = targetScope.getInstance(RegistrationInteractor.class);
        
        // 3. 快速注册用例 (QuickRegisterUseCase)
        QuickRegisterUseCase quickRegisterUseCase = targetScope.getInstance(QuickRegisterUseCase.class);
        
        // 4. 获取验证码挑战用例 (GetCaptchaChallengeUseCase)
        GetCaptchaChallengeUseCase getCaptchaChallengeUseCase = targetScope.getInstance(GetCaptchaChallengeUseCase.class);
        
        // 5. 验证邮箱用例 (IsValidEmailUseCase)
        IsValidEmailUseCase isValidEmailUseCase = targetScope.getInstance(IsValidEmailUseCase.class);
        
        // 6. 流程路由 (FlowRouter)
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        
        // 7. 系统消息通知器 (SystemMessageNotifier)
        SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
        
        // 8. 资源管理器 (ResourceManager)
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        
        // 使用解析出的依赖项创建 RegistrationViewModel 实例
        return new RegistrationViewModel(
            stateHolder,
            registrationInteractor,
            quickRegisterUseCase,
            getCaptchaChallengeUseCase,
            isValidEmailUseCase,
            flowRouter,
            systemMessageNotifier,
            resourceManager
        );
    }

    /**
     * Dependencies come from the scope the request arrives on, not from a parent or other scope.
     */
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * None of these annotations apply, so instances are neither cached as singletons nor marked
     * releasable.
     */
    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
