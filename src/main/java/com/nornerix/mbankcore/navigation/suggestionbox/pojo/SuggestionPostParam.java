package com.nornerix.mbankcore.navigation.suggestionbox.pojo;

/**
 * Body of the suggestion posted by a registered user.
 */
public class SuggestionPostParam {
    private String email;
    private String description;

    public SuggestionPostParam(String email, String description) {
        this.email = email;
        this.description = description;
    }
}
