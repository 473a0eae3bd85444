package app.model;

import bc.KYCData;

import java.util.List;

/** The kycData table: each holder's latest KYC check result, keyed by PAN. */
public interface KycDao {
    List<KYCData> getKycByPan(List<String> pans);

    int countByPan(String pan);

    KYCData fetchByPan(String pan);

    void insert(KYCData kycData);

    void update(KYCData kycData);
}
