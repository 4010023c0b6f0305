/*
 * Builds the login request body through setters only. There are no getters, so the fields are
 * reached only by whatever serializes the body.
 */
package br.com.alnevan.mobile.osb.express.model.entity;

/**
 * Login body of authenticate/user; enviroment is AmbienteSistema's code, 0 or 1.
 */
public class UserDTO {

    private String username;
    private String password;
    private String app;
    /**
     * Integer, so an environment that was never set stays null rather than 0.
     */
    private Integer enviroment;

    public void setUsername(String username) {this.username = username;}
    public void setPassword(String password) {this.password = password;}
    public void setApp(String app) {this.app = app;}
    public void setEnviroment(Integer enviroment) {this.enviroment = enviroment;}
}
