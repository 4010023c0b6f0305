/*
 * Authentication reply holding a status and user data, readable through getters only.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

import br.com.alnevan.mobile.osb.express.model.enumerated.StatusCentral;

public class AuthenticateResponse {

    /**
     * No constructor or setter fills these fields, so they stay null unless filled by reflection,
     * as a Gson converter does. getUser can return null.
     */
    private StatusCentral status;
    private User user;

    public StatusCentral getStatus() {return status;}
    public User getUser() {return user;}

    /**
     * authToken is the session token the other services take in X-Alnevan-Token.
     */
    public static class User {
        private String authToken;
        private String email;
        private String name;

        public String getAuthToken() {return authToken;}
        public String getEmail() {return email;}
        public String getName() {return name;}
    }
}
