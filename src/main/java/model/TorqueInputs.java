/*
 * Holds the strings of two forms on one screen. Force, distance and torque belong to the torque
 * form; torqueInput, distanceInput and forceResult belong to the force form. The forms share no
 * field, and all six start null. torque and forceResult are written here but have no getter.
 */
package model;

/** The torque form (force, distance, torque) and the force form (torque, distance, force) of the torque calculator. */
public class TorqueInputs {
    private String force;
    private String distance;
    private String torque;
    private String torqueInput;
    private String distanceInput;
    private String forceResult;

    public String getForce() { return force; }
    public void setForce(String force) { this.force = force; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public void setTorque(String torque) { this.torque = torque; }
    public String getTorqueInput() { return torqueInput; }
    public void setTorqueInput(String torqueInput) { this.torqueInput = torqueInput; }
    public String getDistanceInput() { return distanceInput; }
    public void setDistanceInput(String distanceInput) { this.distanceInput = distanceInput; }
    public void setForceResult(String forceResult) { this.forceResult = forceResult; }
}
