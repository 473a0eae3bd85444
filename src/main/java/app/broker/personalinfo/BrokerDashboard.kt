package app.broker.personalinfo

/** The NSE PAN/KYC step under the name the shared click handler casts it by. */
typealias BrokerDashboard = PanKycFragment
