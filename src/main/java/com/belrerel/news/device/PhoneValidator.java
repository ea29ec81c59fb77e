package com.belrerel.news.device;

public class PhoneValidator {

    /**
     * A mainland mobile number: 1 followed by ten digits.
     */
    public static boolean isValidPhone(String phone) {
        // matches must fit the whole string: "12345678901" passes, and a leading "+86" fails.
        return phone != null && phone.matches("1\\d{10}");
    }
}
