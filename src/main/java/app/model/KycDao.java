package app.model;

import kyc.KycData;

import java.util.List;

/** The kycData table: each holder's latest KYC check result, keyed by PAN. */
public interface KycDao {
    List<KycData> getKycByPan(List<String> pans);

    int countByPan(String pan);

    KycData fetchByPan(String pan);

    void insert(KycData kycData);

    void update(KycData kycData);
}
