package icloud.imei.check.bypass.Model;

/**
 * Coin data model. MySharePreferences creates it but reads nothing from it yet.
 */
public class CoinsModel {
}
