/*
 * Builds the Intent that opens the account chooser in Google Play services, using the
 * CHOOSE_ACCOUNT action on the com.google.android.gms package. createLegacyIntent takes each
 * setting as an argument, while createIntent reads an AccountPickerOptions made by
 * AccountPickerOptionsBuilder. The builder accepts only six settings. Every other option is
 * written and read through static helpers that ignore their input and use false, 0 or null, and
 * createIntent writes those extras as literals. As a result, both paths send the same fixed theme,
 * hosted domain and core-account values.
 */
package api.common.certs;

import app.client.events.Preconditions3;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;

public final class AccountPicker {
    /**
     * Copies each argument straight into an extra under its own key, nulls included; no argument
     * is checked or combined with another. Unlike createIntent, this path also forwards
     * authTokenType and the required account features.
     */
    @Deprecated
    @RecentlyNonNull
    public static Intent createLegacyIntent(@Nullable Account accountToBePreselected,
                                            @Nullable ArrayList<Account> allowableAccounts,
                                            @Nullable String[] allowableAccountTypes,
                                            boolean alwaysPromptForAccount, @Nullable String descriptionOverrideText,
                                            @Nullable String accountFilterAuthTokenType, @Nullable String[] accountFilterFeatures,
                                            @Nullable Bundle addAccountOptions) {
        Intent intent = new Intent();
        Preconditions3.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", allowableAccounts);
        intent.putExtra("allowableAccountTypes", allowableAccountTypes);
        intent.putExtra("addAccountOptions", addAccountOptions);
        intent.putExtra("selectedAccount", accountToBePreselected);
        intent.putExtra("alwaysPromptForAccount", alwaysPromptForAccount);
        intent.putExtra("descriptionTextOverride", descriptionOverrideText);
        intent.putExtra("authTokenType", accountFilterAuthTokenType);
        intent.putExtra("addAccountRequiredFeatures", accountFilterFeatures);
        // These four extras are fixed: no core account, theme and custom theme 0, and no hosted
        // domain filter.
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        // The cast selects the String overload of putExtra; a bare null would match several
        // overloads and not compile.
        intent.putExtra("hostedDomainFilter", (String) null);
        return intent;
    }

    /**
     * Only six options reach the intent through their getters: allowable accounts, allowable
     * account types, add-account options, selected account, the always-prompt flag and the
     * description text. The remaining getters are still called, but their results are either
     * discarded or replaced by the literal passed to putExtra.
     */
    @RecentlyNonNull
    public static Intent createIntent(@RecentlyNonNull AccountPickerOptions options) {
        Intent intent = new Intent();
        // Results of these reads are discarded, so they leave the intent unchanged.
        AccountPickerOptions.isCustomThemeEnabled(options);
        AccountPickerOptions.getAuthTokenType(options);
        Preconditions3.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
        AccountPickerOptions.getCustomTheme(options);
        Preconditions3.checkArgument(true, "Consent is only valid for account chip styled account picker");
        AccountPickerOptions.isSelectedAccountNonClickable(options);
        Preconditions3.checkArgument(true, "Making the selected account non-clickable is only supported for the theme THEME_DAY_NIGHT_GOOGLE_MATERIAL2");
        AccountPickerOptions.isCustomThemeEnabled(options);
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", AccountPickerOptions.getAllowableAccounts(options));
        // The account types extra is added only for a non-null list, so a missing list leaves the
        // key absent, whereas allowableAccounts is put even when null. A list of two types becomes
        // a two-element String array.
        if (AccountPickerOptions.getAllowableAccountTypes(options) != null) {
            intent.putExtra("allowableAccountTypes", (String[]) AccountPickerOptions.getAllowableAccountTypes(options).toArray(new String[0]));
        }
        intent.putExtra("addAccountOptions", AccountPickerOptions.getAddAccountOptions(options));
        intent.putExtra("selectedAccount", AccountPickerOptions.getSelectedAccount(options));
        AccountPickerOptions.isSelectedAccountNonClickable(options);
        // Written as false whatever the options hold; the core-account, client package, theme,
        // custom theme and hosted domain extras below are fixed the same way.
        intent.putExtra("selectedAccountIsNotClickable", false);
        intent.putExtra("alwaysPromptForAccount", AccountPickerOptions.isAlwaysPrompt(options));
        intent.putExtra("descriptionTextOverride", AccountPickerOptions.getDescriptionText(options));
        AccountPickerOptions.isGmsCoreAccount(options);
        intent.putExtra("setGmsCoreAccount", false);
        AccountPickerOptions.getRealClientPackage(options);
        intent.putExtra("realClientPackage", (String) null);
        AccountPickerOptions.getTheme(options);
        intent.putExtra("overrideTheme", 0);
        AccountPickerOptions.isCustomThemeEnabled(options);
        intent.putExtra("overrideCustomTheme", 0);
        AccountPickerOptions.getAuthTokenType(options);
        intent.putExtra("hostedDomainFilter", (String) null);
        Bundle bundle = new Bundle();
        AccountPickerOptions.isCustomThemeEnabled(options);
        AccountPickerOptions.getCustomTheme(options);
        AccountPickerOptions.isConsentGiven(options);
        AccountPickerOptions.isConsentFlag(options);
        // The bundle is attached only when it holds entries; the option reads above put nothing
        // into it, so as built here the first_party_options_bundle extra is left out.
        if (bundle.isEmpty()) {
        } else {
            intent.putExtra("first_party_options_bundle", bundle);
        }
        return intent;
    }

    private AccountPicker() {
    }

    /**
     * Only the account lists, the preselected account, the add-account options, the prompt flag
     * and the description text are configurable; the other options are fixed to their defaults.
     */
    public static class AccountPickerOptions {

        /**
         * Every field starts at its Java default; the builder's build() writes each one through
         * the static setters below.
         */
        private boolean   customThemeEnabled;
        private boolean   alwaysPrompt;
        private boolean   consentFlag;
        private boolean   consentGiven;
        private boolean   gmsCoreAccount;
        private boolean   selectedAccountNonClickable;
        private int       theme;
        @Nullable
        private Account   account;
        @Nullable
        private Bundle 	  addAccountOptions;
        @Nullable
        private String    authTokenType;
        @Nullable
        private String    descriptionText;
        @Nullable
        private String    realClientPackage;
        @Nullable
        private CustomTheme customTheme;
        /**
         * This and allowableAccountTypes receive the builder's own list rather than a copy, so
         * options built twice from one builder share the same ArrayList instances.
         */
        @Nullable
        private ArrayList<Account> allowableAccounts;
        @Nullable
        private ArrayList<String> allowableAccountTypes;

        /**
         * Unset settings stay null, or false for alwaysPrompt, so build() can be called without
         * any setter.
         */
        public static class AccountPickerOptionsBuilder {

            private boolean alwaysPrompt = false;
            @Nullable
            private Bundle  addAccountOptions;
            @Nullable
            private ArrayList<Account> accounts;
            @Nullable
            private ArrayList<String> accountTypes;
            @Nullable
            private Account selectedAccount;
            @Nullable
            private String descriptionText;

            /**
             * Copies the six builder settings into a new options object and forces the rest to
             * false, 0 or null; each static setter writes a single field, so their order has no
             * effect.
             */
            @RecentlyNonNull
            public AccountPickerOptions build() {
                Preconditions3.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                Preconditions3.checkArgument(true, "Consent is only valid for account chip styled account picker");
                AccountPickerOptions options = new AccountPickerOptions();
                AccountPickerOptions.setAllowableAccountTypes(options, accountTypes);
                AccountPickerOptions.setAllowableAccounts(options, accounts);
                AccountPickerOptions.setAlwaysPrompt(options, alwaysPrompt);
                AccountPickerOptions.setAuthTokenType(options, null);
                AccountPickerOptions.setAddAccountOptions(options, addAccountOptions);
                AccountPickerOptions.setSelectedAccount(options, selectedAccount);
                AccountPickerOptions.setCustomTheme(options, null);
                AccountPickerOptions.setSelectedAccountNonClickable(options, false);
                AccountPickerOptions.setRealClientPackage(options, null);
                AccountPickerOptions.setTheme(options, 0);
                AccountPickerOptions.setDescriptionText(options, descriptionText);
                AccountPickerOptions.setGmsCoreAccount(options, false);
                AccountPickerOptions.setCustomThemeEnabled(options, false);
                AccountPickerOptions.setConsentGiven(options, false);
                AccountPickerOptions.setConsentFlag(options, false);

                return options;
            }

            @RecentlyNonNull
            public AccountPickerOptionsBuilder setAccounts(@Nullable List<Account> accounts) {
                // Stores a copy, so later changes to the caller's list are not seen; null clears
                // any list set earlier. Example: passing a list of three accounts and then adding
                // a fourth to it leaves this copy at three.
                this.accounts = accounts == null ? null : new ArrayList<>(accounts);
                return this;
            }


            @RecentlyNonNull
            public AccountPickerOptionsBuilder setAccountTypes(@Nullable List<String> accountTypes) {
                // Same copy-or-clear rule as setAccounts, applied to account type names.
                this.accountTypes = accountTypes == null ? null : new ArrayList<>(accountTypes);
                return this;
            }

            @RecentlyNonNull
            public AccountPickerOptionsBuilder setAlwaysPrompt(boolean alwaysPrompt) {
                this.alwaysPrompt = alwaysPrompt;
                return this;
            }

            @RecentlyNonNull
            public AccountPickerOptionsBuilder setSelectedAccount(@Nullable Account selectedAccount) {
                this.selectedAccount = selectedAccount;
                return this;
            }

            @RecentlyNonNull
            public AccountPickerOptionsBuilder setAddAccountOptions(@Nullable Bundle addAccountOptions) {
                this.addAccountOptions = addAccountOptions;
                return this;
            }

            @RecentlyNonNull
            public AccountPickerOptionsBuilder setDescriptionText(@Nullable String descriptionText) {
                this.descriptionText = descriptionText;
                return this;
            }
        }

        public AccountPickerOptions() {
        }


        /**
         * Each static setter returns the value just stored, as the assignment expression does;
         * build() ignores that result.
         */
        public static String setDescriptionText(AccountPickerOptions options, String value) {
           return options.descriptionText = value;
        }

        public static boolean setAlwaysPrompt(AccountPickerOptions options, boolean value) {
            return options.alwaysPrompt = value;
        }

        /**
         * Ignores value: the field is set to false and false is returned, so
         * setGmsCoreAccount(options, true) still leaves it false. The setters for consent, auth
         * token type, custom theme, theme, client package and non-clickable selection follow the
         * same pattern with false, 0 or null.
         */
        public static boolean setGmsCoreAccount(AccountPickerOptions options, boolean value) {
            options.gmsCoreAccount = false;
            return false;
        }

        public static boolean setConsentFlag(AccountPickerOptions options, boolean value) {
            options.consentFlag = false;
            return false;
        }

        /**
         * Keeps the given list reference, raw-typed, with no copy or null check.
         */
        public static ArrayList setAllowableAccounts(AccountPickerOptions options, ArrayList value) {
            return options.allowableAccounts = value;
        }

        public static String setAuthTokenType(AccountPickerOptions options, String value) {
            options.authTokenType = null;
            return null;
        }

        public static Bundle setAddAccountOptions(AccountPickerOptions options, Bundle value) {
            return options.addAccountOptions = value;
        }

        public static CustomTheme setCustomTheme(AccountPickerOptions options, CustomTheme value) {
            options.customTheme = null;
            return null;
        }

        public static Account setSelectedAccount(AccountPickerOptions options, Account account) {
            return options.account = account;
        }

        public static ArrayList setAllowableAccountTypes(AccountPickerOptions options, ArrayList list){
            return options.allowableAccountTypes = list;
        }
        /**
         * Stores and returns 0, whatever value is passed.
         */
        public static int setTheme(AccountPickerOptions options, int value) {
            options.theme = 0;
            return 0;
        }
        public static String setRealClientPackage(AccountPickerOptions options, String value) {
            options.realClientPackage = null;
            return null;
        }
        public static boolean setConsentGiven(AccountPickerOptions options, boolean value) {
            options.consentGiven = false;
            return false;
        }
        public static boolean setCustomThemeEnabled(AccountPickerOptions options, boolean value) {
            options.customThemeEnabled = false;
            return false;
        }
        public static boolean setSelectedAccountNonClickable(AccountPickerOptions options, boolean value) {
            options.selectedAccountNonClickable = false;
            return false;
        }


        /**
         * The getters for the six configurable fields return the stored references directly, so a
         * caller that changes a returned list changes the options.
         */
        public static ArrayList getAllowableAccounts(AccountPickerOptions options) {
            return options.allowableAccounts;
        }
        public static String getDescriptionText(AccountPickerOptions options) {
            return options.descriptionText;
        }

        /**
         * Reads the field but returns the constant false; the other getters for fixed options
         * likewise return false, 0 or null regardless of the field.
         */
        public static boolean isGmsCoreAccount(AccountPickerOptions options) {
            boolean gmsCoreAccount = options.gmsCoreAccount;
            return false;
        }
        public static boolean isConsentFlag(AccountPickerOptions options) {
            boolean consentFlag = options.consentFlag;
            return false;
        }

        public static Account getSelectedAccount(AccountPickerOptions options) {
            return options.account;
        }
        public static String getAuthTokenType(AccountPickerOptions options) {
            String authTokenType = options.authTokenType;
            return null;
        }

        public static CustomTheme getCustomTheme(AccountPickerOptions options) {
            CustomTheme customTheme = options.customTheme;
            return null;
        }
        public static ArrayList getAllowableAccountTypes(AccountPickerOptions options) {
            return options.allowableAccountTypes;
        }

        public static Bundle getAddAccountOptions(AccountPickerOptions options) {
             return options.addAccountOptions;
        }
        public static boolean isConsentGiven(AccountPickerOptions options) {
            boolean consentGiven = options.consentGiven;
            return false;
        }

        public static boolean isCustomThemeEnabled(AccountPickerOptions options) {
            boolean customThemeEnabled = options.customThemeEnabled;
            return false;
        }

        public static boolean isSelectedAccountNonClickable(AccountPickerOptions options) {
            boolean selectedAccountNonClickable = options.selectedAccountNonClickable;
            return false;
        }
        public static int getTheme(AccountPickerOptions options) {
            int theme = options.theme;
            return 0;
        }
        /**
         * Returns the stored flag, so this is one of the few getters that reflects what the
         * builder was given.
         */
        public static boolean isAlwaysPrompt(AccountPickerOptions options) {
            return options.alwaysPrompt;
        }

        /**
         * Returns null regardless of realClientPackage; createIntent writes a literal null for
         * this extra in any case.
         */
        public static String getRealClientPackage(AccountPickerOptions options) {
            String realClientPackage = options.realClientPackage;
            return null;
        }

    }
}
