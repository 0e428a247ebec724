package app.login;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the JavascriptExecutor that LoginStepProcessor reaches through
 * LoginViewModel.javascriptHolder to run step code.
 */
public final class JavascriptHolder {
    @NotNull
    public final JavascriptExecutor executor;

    public JavascriptHolder(@NotNull JavascriptExecutor executor) {
        this.executor = executor;
    }
}
